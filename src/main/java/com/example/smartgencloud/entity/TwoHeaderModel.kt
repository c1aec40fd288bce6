/*
 * Carries only an integer size, fixed at construction.
 */
package com.example.smartgencloud.entity

class TwoHeaderModel(val size: Int)
