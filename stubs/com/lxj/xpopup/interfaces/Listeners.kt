// Stand-in for XPopup (com.lxj.xpopup, not served): the listener interfaces its popups call back.
package com.lxj.xpopup.interfaces

import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView

/** Called when the confirm button of a popup is tapped. */
fun interface OnConfirmListener {
    fun onConfirm()
}

/** Called when the cancel button of a popup is tapped. */
fun interface OnCancelListener {
    fun onCancel()
}

/** Called with the position and text of the row tapped in a list popup. */
fun interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}

/** Called with the text typed into an input popup when it is confirmed. */
fun interface OnInputConfirmListener {
    fun onConfirm(text: String)
}

/** Called when the image viewer turns to another picture, so the caller can name its source view. */
fun interface OnSrcViewUpdateListener {
    fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int)
}

/** Loads one picture of the image viewer into its view. */
interface XPopupImageLoader {
    fun loadImage(position: Int, uri: Any, imageView: ImageView)
}
