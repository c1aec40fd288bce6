// Stand-in for XPopup (com.lxj.xpopup, not served): the entry point. XPopup.Builder gathers the options, and
// its as... calls make the popup, which show() puts on screen.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

class XPopup {

    /**
     * Only these six options can be set here; the library's Builder has many more, such as
     * popupAnimation and popupPosition, so code built against this stub cannot call them.
     */
    class Builder(private val context: Context?) {

        private val popupInfo = PopupInfo()

        private fun context(): Context = requireNotNull(context) { "XPopup.Builder needs a context" }

        /** Tapping beside the content closes the popup (on by default). */
        fun dismissOnTouchOutside(value: Boolean): Builder = apply { popupInfo.dismissOnTouchOutside = value }

        /** Dims the screen behind the popup (on by default). */
        fun hasShadowBg(value: Boolean): Builder = apply { popupInfo.hasShadowBg = value }

        /** Lets the popup's dialog go once it is dismissed. */
        fun isDestroyOnDismiss(value: Boolean): Builder = apply { popupInfo.isDestroyOnDismiss = value }

        /** Centres an attached popup on its view. */
        fun isCenterHorizontal(value: Boolean): Builder = apply { popupInfo.isCenterHorizontal = value }

        /** Shows the popup at this view instead of in the middle of the screen. */
        fun atView(view: View): Builder = apply { popupInfo.atView = view }

        /** Moves an attached popup down by this many pixels. */
        fun offsetY(offsetY: Int): Builder = apply { popupInfo.offsetY = offsetY }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?): ConfirmPopupView =
            asConfirm(title, content, null, null, confirmListener, null, false)

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?, confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): ConfirmPopupView {
            val popup = ConfirmPopupView(context())
            popup.setTitleContent(title, content, null)
            popup.setCancelText(cancelBtnText)
            popup.setConfirmText(confirmBtnText)
            popup.setListener(confirmListener, cancelListener)
            popup.isHideCancel = isHideCancel
            popup.popupInfo = popupInfo
            return popup
        }

        fun asInputConfirm(
            title: CharSequence?, content: CharSequence?, hint: CharSequence?, inputConfirmListener: OnInputConfirmListener?
        ): InputConfirmPopupView = asInputConfirm(title, content, null, hint, inputConfirmListener)

        fun asInputConfirm(
            title: CharSequence?, content: CharSequence?, inputContent: CharSequence?, hint: CharSequence?,
            inputConfirmListener: OnInputConfirmListener?
        ): InputConfirmPopupView {
            val popup = InputConfirmPopupView(context())
            popup.setTitleContent(title, content, hint)
            popup.inputContent = inputContent
            popup.setListener(inputConfirmListener, null)
            popup.popupInfo = popupInfo
            return popup
        }

        fun asCenterList(title: CharSequence?, data: Array<String>, selectListener: OnSelectListener?): CenterListPopupView {
            val popup = CenterListPopupView(context())
            popup.setStringData(title, data)
            popup.setOnSelectListener(selectListener)
            popup.popupInfo = popupInfo
            return popup
        }

        fun asAttachList(data: Array<String>, iconIds: IntArray?, selectListener: OnSelectListener?): AttachListPopupView {
            val popup = AttachListPopupView(context())
            popup.setStringData(data, iconIds)
            popup.setOnSelectListener(selectListener)
            popup.popupInfo = popupInfo
            return popup
        }

        fun asImageViewer(
            srcView: ImageView?, currentPosition: Int, urls: List<Any>,
            srcViewUpdateListener: OnSrcViewUpdateListener?, imageLoader: XPopupImageLoader?
        ): ImageViewerPopupView {
            val popup = ImageViewerPopupView(context())
            popup.setSrcView(srcView, currentPosition)
            popup.setImageUrls(urls)
            popup.setSrcViewUpdateListener(srcViewUpdateListener)
            popup.setXPopupImageLoader(imageLoader)
            popup.popupInfo = popupInfo
            return popup
        }
    }
}
