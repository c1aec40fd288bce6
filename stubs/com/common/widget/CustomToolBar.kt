// Part of com.common, a renamed copy of an outside MVVM library (not served): the title bar that the screens'
// base puts above their content, with a back button, a centred title and an optional right text or icon.
package com.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val dp = resources.displayMetrics.density

    val imageBack = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setColorFilter(Color.WHITE)
        contentDescription = "back"
        setPadding((12 * dp).toInt(), 0, (12 * dp).toInt(), 0)
    }
    val titleView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        maxLines = 1
    }
    val textRight = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setPadding((12 * dp).toInt(), 0, (12 * dp).toInt(), 0)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }
    val imageRight = ImageView(context).apply {
        setPadding((12 * dp).toInt(), 0, (12 * dp).toInt(), 0)
        visibility = View.GONE
    }

    init {
        setBackgroundColor(themeColor(context))
        val height = (48 * dp).toInt()
        addView(imageBack, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(textRight, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END or Gravity.CENTER_VERTICAL))
        addView(imageRight, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END or Gravity.CENTER_VERTICAL))
        minimumHeight = height
    }

    fun setCenterTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setOnBackClick(onBack: () -> Unit) {
        imageBack.setOnClickListener { onBack() }
    }

    fun setRightText(text: CharSequence, onClick: () -> Unit) {
        textRight.text = text
        textRight.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        textRight.setOnClickListener { onClick() }
    }

    fun setRightIcon(resId: Int, onClick: () -> Unit) {
        imageRight.setImageResource(resId)
        imageRight.visibility = if (resId == 0) View.GONE else View.VISIBLE
        imageRight.setOnClickListener { onClick() }
    }

    private fun themeColor(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) value.data
        else Color.DKGRAY
    }
}
