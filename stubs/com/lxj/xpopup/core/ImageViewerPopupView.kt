// Stand-in for XPopup (com.lxj.xpopup, not served): the full-screen picture viewer: one page per picture,
// opened at the tapped one, loaded by the given XPopupImageLoader; a tap on a picture closes it.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

open class ImageViewerPopupView(context: Context) : BasePopupView(context) {

    private var urls: List<Any> = emptyList()
    private var position = 0
    private var srcViewUpdateListener: OnSrcViewUpdateListener? = null
    private var imageLoader: XPopupImageLoader? = null

    /** The view the pictures were opened from (the viewer closes back towards it). */
    var srcView: ImageView? = null
        private set

    fun setImageUrls(urls: List<Any>): ImageViewerPopupView {
        this.urls = urls
        return this
    }

    /**
     * The view is only kept here and drives no animation, while the library's viewer grows the
     * picture out of this view when it opens and shrinks it back into the view when it closes.
     */
    fun setSrcView(srcView: ImageView?, position: Int): ImageViewerPopupView {
        this.srcView = srcView
        this.position = position
        return this
    }

    fun setSrcViewUpdateListener(listener: OnSrcViewUpdateListener?): ImageViewerPopupView {
        srcViewUpdateListener = listener
        return this
    }

    fun setXPopupImageLoader(imageLoader: XPopupImageLoader?): ImageViewerPopupView {
        this.imageLoader = imageLoader
        return this
    }

    /** Names the view that now shows the current picture; null when none does. */
    fun updateSrcView(srcView: ImageView?) {
        this.srcView = srcView
    }

    internal override fun createImplView(): View {
        val page = FrameLayout(context).apply { setBackgroundColor(Color.BLACK) }
        val indicator = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        val pager = ViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, index: Int): Any {
                // A plain ImageView, so the pictures cannot be pinch-zoomed here as they can in
                // the library's viewer.
                val image = ImageView(container.context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dismiss() }
                }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageLoader?.loadImage(index, urls[index], image)
                return image
            }

            override fun destroyItem(container: ViewGroup, index: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.currentItem = position.coerceIn(0, (urls.size - 1).coerceAtLeast(0))
        indicator.text = "${pager.currentItem + 1}/${urls.size}"
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(index: Int) {
                position = index
                indicator.text = "${index + 1}/${urls.size}"
                srcViewUpdateListener?.onSrcViewUpdate(this@ImageViewerPopupView, index)
            }
        })
        page.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        page.addView(indicator, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = dp(24f) })
        return page
    }

    internal override fun addImplView(impl: View) {
        addView(impl, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
