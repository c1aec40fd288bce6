/*
 * Binds one transfer per row: the labelled unit name, the sender and receiver ids joined by an
 * arrow, a time and the server's status text.
 */
package com.example.smartgencloud.ui.activity.devtransfer.adapter

import app.common.util.getString2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.TransferDeviceBean

/** Transfers: the unit, who sends it to whom, when, and its state; [tab] 0 lists those waiting, 1 those done. */
class TransferDeviceAdapter(private val tab: Int) :
    BaseQuickAdapter<TransferDeviceBean.DataDTO, BaseViewHolder>(R.layout.adapter_transfer_item) {

    override fun convert(holder: BaseViewHolder, item: TransferDeviceBean.DataDTO) {
        holder.setText(R.id.transfer_item_name, getString2(R.string.unit_name) + " : " + item.gsname)
            .setText(R.id.transfer_item_users, item.cuserid + " → " + item.ruserid)
            .setText(R.id.transfer_item_time, if (tab == 0) item.addtime else item.endtime)
            .setText(R.id.transfer_item_state, item.statustext)
    }
}
