/*
 * Shows a centered popup that works in one of two modes, chosen by isMess: it either shows a
 * read-only message or collects typed text. onCreate binds the layout's views, fills in the title
 * and message, shows one of the two rows, and wires up both buttons. Cancel only closes the popup.
 * Confirm passes a string to confirmListener and then closes the popup.
 */
package com.example.smartgencloud.view

import com.example.smartgencloud.listener.OnInputListener
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.common.util.ViewVisibilityUtil
import com.example.smartgencloud.R
import com.lxj.xpopup.core.CenterPopupView

class PopupDevicePayView(
    context: Context,
    var isMess: Boolean,
    var title: String,
    var message: String,

    var confirmListener: OnInputListener
) : CenterPopupView(context) {

    lateinit var mTitle: TextView
    lateinit var info: LinearLayout
    lateinit var tvInfo: TextView
    lateinit var edit: LinearLayout
    lateinit var edInfo: EditText

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_deviceinfo_caveat
    }


    override fun onCreate() {
        super.onCreate()

        mTitle = findViewById(R.id.tv_caveat)
        info = findViewById(R.id.ll_info)
        tvInfo = findViewById(R.id.tv_caveat_info)
        edit = findViewById(R.id.ll_edit)
        edInfo = findViewById(R.id.ed_caveat_info)


        mTitle.text = title
        // Message mode shows the info row, otherwise the input row is shown
        ViewVisibilityUtil.setVisible(info, isMess)
        // The message text is set even in input mode, where its row stays hidden.
        tvInfo.text = message
        ViewVisibilityUtil.setVisible(edit, !isMess)


        findViewById<TextView>(R.id.tv_caceat_can).setOnClickListener { v: View? -> onCancel(v) }
        findViewById<TextView>(R.id.tv_caceat_con).setOnClickListener { v -> onConfirm(v) }


    }

    private fun onCancel(v: View?) {
        dismiss()
    }


    private fun onConfirm(v: View?) {
        // In message mode there is no input to read, so the listener gets an empty string. In
        // input mode it gets the trimmed text, so "  12 " arrives as "12".
        if (isMess) {
            confirmListener.onInput("")

        } else {

            confirmListener.onInput(edInfo.text.toString().trim())
        }

        // The popup is dismissed only after the listener has returned.
        dismiss()
    }
}
