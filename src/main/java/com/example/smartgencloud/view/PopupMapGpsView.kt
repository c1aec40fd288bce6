/*
 * Shows a centered confirmation popup with cancel and confirm buttons. Cancel only dismisses it.
 * Confirm first calls confirmListener and then dismisses the popup.
 */
package com.example.smartgencloud.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.smartgencloud.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class PopupMapGpsView(
    context: Context,

    private val confirmListener: OnConfirmListener

) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_map_gps
    }

    override fun onCreate() {
        super.onCreate()


        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v -> onCancel(v) }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { v -> onConfirm(v) }
    }

    private fun onCancel(v: View?) {
        dismiss()
    }

    private fun onConfirm(v: View?) {
        // The listener runs while the popup is still showing, before dismiss is called.
        confirmListener.onConfirm()
        dismiss()
    }

}
