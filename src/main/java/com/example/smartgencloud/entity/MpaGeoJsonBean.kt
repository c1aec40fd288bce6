package com.example.smartgencloud.entity

class MpaGeoJsonBean
