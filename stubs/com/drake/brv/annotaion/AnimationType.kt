// Stand-in for BRV (com.drake.brv, not served): the item animation kinds (the app's WhenMappings copy switches over them).
package com.drake.brv.annotaion

enum class AnimationType {
    ALPHA, SCALE, SLIDE_BOTTOM, SLIDE_LEFT, SLIDE_RIGHT
}
