package com.example.smartgencloud.entity

class SetPermissionBean
