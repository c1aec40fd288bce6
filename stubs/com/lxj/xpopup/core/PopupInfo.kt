// Stand-in for XPopup (com.lxj.xpopup, not served): the options a Builder hands to the popup it shows.
package com.lxj.xpopup.core

import android.view.View

class PopupInfo {
    var dismissOnTouchOutside: Boolean = true
    var hasShadowBg: Boolean = true
    var isDestroyOnDismiss: Boolean = false
    var isCenterHorizontal: Boolean = false
    var atView: View? = null
    var offsetY: Int = 0
}
