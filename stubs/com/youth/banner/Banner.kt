// Stand-in for Banner 1.4 (com.youth.banner, not served): a view that pages through a list of images, shown by the given ImageLoader, and cycles them.
package com.youth.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.youth.banner.loader.ImageLoaderInterface

/**
 * Builds one page per image through the given loader when start() runs, pages through them on a
 * ViewPager with a row of dots over its bottom edge, and moves on one page every delayTime ms
 * while attached and untouched.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val dp = resources.displayMetrics.density
    private val viewPager = ViewPager(context)
    private val indicator = LinearLayout(context)
    private val images = ArrayList<Any>()
    private val pages = ArrayList<View>()
    private var imageLoader: ImageLoaderInterface<View>? = null
    private var bannerStyle = CIRCLE_INDICATOR
    private var autoPlay = true
    private var delayTime = 2000L
    private var started = false

    private val nextPage = object : Runnable {
        override fun run() {
            if (pages.size > 1) {
                // Wrapping here jumps from the last page straight back to the first without
                // scrolling, unlike the library, which loops through extra pages.
                val next = (viewPager.currentItem + 1) % pages.size
                viewPager.setCurrentItem(next, next != 0)
                postDelayed(this, delayTime)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicator.orientation = LinearLayout.HORIZONTAL
        indicator.gravity = Gravity.CENTER
        val padding = (8 * dp).toInt()
        indicator.setPadding(padding, padding, padding, padding)
        addView(indicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectDot(position)
        })
    }

    /** 0 shows no indicator; the other styles show a row of dots. */
    fun setBannerStyle(bannerStyle: Int): Banner {
        this.bannerStyle = bannerStyle
        return this
    }

    /** 5 puts the dots on the left, 6 in the middle, 7 on the right. */
    fun setIndicatorGravity(type: Int): Banner {
        val horizontal = when (type) {
            LEFT -> Gravity.START
            RIGHT -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
        indicator.gravity = horizontal or Gravity.CENTER_VERTICAL
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun setImageLoader(imageLoader: ImageLoaderInterface<*>): Banner {
        this.imageLoader = imageLoader as ImageLoaderInterface<View>
        return this
    }

    fun setImages(imageUrls: List<*>?): Banner {
        images.clear()
        imageUrls?.filterNotNullTo(images)
        return this
    }

    fun setBannerAnimation(transformer: Class<out ViewPager.PageTransformer>): Banner {
        viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance())
        return this
    }

    fun isAutoPlay(isAutoPlay: Boolean): Banner {
        autoPlay = isAutoPlay
        return this
    }

    fun setDelayTime(delayTime: Int): Banner {
        this.delayTime = delayTime.toLong()
        return this
    }

    /** Makes one page per image through the image loader, shows the first and starts cycling. */
    fun start(): Banner {
        // This stub throws when no loader is set, while the library falls back to plain ImageViews
        // and only logs an error.
        val loader = imageLoader ?: throw IllegalStateException("Banner needs an ImageLoader before start()")
        pages.clear()
        for (image in images) {
            val page = loader.createImageView(context)
            loader.displayImage(context, image, page)
            pages.add(page)
        }
        viewPager.adapter = PagesAdapter()
        showDots()
        started = true
        stopAutoPlay()
        startAutoPlay()
        return this
    }

    private fun startAutoPlay() {
        if (started && autoPlay && pages.size > 1) postDelayed(nextPage, delayTime)
    }

    private fun stopAutoPlay() {
        removeCallbacks(nextPage)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // a finger on the banner holds it still
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopAutoPlay()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoPlay()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stopAutoPlay()
        startAutoPlay()
    }

    override fun onDetachedFromWindow() {
        stopAutoPlay()
        super.onDetachedFromWindow()
    }

    private fun showDots() {
        indicator.removeAllViews()
        // Every style but 0 gets dots in this stub, whereas the library shows page numbers or
        // titles for its number and title styles.
        if (bannerStyle == NOT_INDICATOR || pages.size < 2) return
        val size = (8 * dp).toInt()
        for (i in pages.indices) {
            val dot = View(context)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
            }
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            indicator.addView(dot, params)
        }
        selectDot(viewPager.currentItem)
    }

    private fun selectDot(position: Int) {
        for (i in 0 until indicator.childCount) {
            indicator.getChildAt(i).alpha = if (i == position) 1f else 0.4f
        }
    }

    private inner class PagesAdapter : PagerAdapter() {
        override fun getCount(): Int = pages.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    private companion object {
        const val NOT_INDICATOR = 0
        const val CIRCLE_INDICATOR = 1
        const val LEFT = 5
        const val RIGHT = 7
    }
}
