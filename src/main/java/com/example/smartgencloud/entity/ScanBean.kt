package com.example.smartgencloud.entity

class ScanBean
