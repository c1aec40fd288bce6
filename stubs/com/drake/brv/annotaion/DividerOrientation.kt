// Stand-in for BRV (com.drake.brv, not served): the divider orientations (the app's WhenMappings copy switches over them).
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
