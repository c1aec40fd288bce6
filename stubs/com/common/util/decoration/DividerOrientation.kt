// Part of com.common, a renamed copy of an outside MVVM library (not served): the orientation of a list divider.
package com.common.util.decoration

enum class DividerOrientation { VERTICAL, HORIZONTAL, GRID }
