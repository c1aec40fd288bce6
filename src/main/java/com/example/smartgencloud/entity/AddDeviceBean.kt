package com.example.smartgencloud.entity

class AddDeviceBean
