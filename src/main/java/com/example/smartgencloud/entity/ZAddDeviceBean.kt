package com.example.smartgencloud.entity

class ZAddDeviceBean
