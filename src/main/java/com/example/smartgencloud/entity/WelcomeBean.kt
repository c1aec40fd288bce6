/*
 * An image, a title and a url, all strings defaulting to empty.
 */
package com.example.smartgencloud.entity

class WelcomeBean(
    val image: String = "",
    val title: String = "",
    val url: String = ""
)
