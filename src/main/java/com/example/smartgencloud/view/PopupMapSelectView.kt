package com.example.smartgencloud.view

import android.content.Context
import android.widget.RadioButton
import com.example.smartgencloud.R
import com.lxj.xpopup.core.CenterPopupView

/** Lets the user pick the Baidu or the Google map for the track; the current one ([mapType] "inland" or "outland") is checked. */
class PopupMapSelectView(
    context: Context,
    private val mapType: String,
    private val listener: onMapSelectedListener
) : CenterPopupView(context) {

    interface onMapSelectedListener {
        fun onBaiduMapSelected()

        fun onGoogleMapSelected()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_map_select

    override fun onCreate() {
        super.onCreate()
        val baidu = findViewById<RadioButton>(R.id.rb_select_baidu)
        val google = findViewById<RadioButton>(R.id.rb_select_google)
        // Any value but "outland", including an unknown one, checks Baidu, so exactly one button
        // starts checked.
        baidu.isChecked = mapType != "outland"
        google.isChecked = mapType == "outland"
        baidu.setOnClickListener {
            listener.onBaiduMapSelected()
            // Each choice calls the listener and then closes the popup, even when the map already
            // in use is picked again.
            dismiss()
        }
        google.setOnClickListener {
            listener.onGoogleMapSelected()
            dismiss()
        }
    }
}
