/*
 * Binds one log entry per row: its content as the title, then a detail line with its time followed
 * by who made it.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.ULogBean

/** A unit's log, newest first: when, who, what. */
class ULogDataAdapter : BaseQuickAdapter<ULogBean.DataBean, BaseViewHolder>(R.layout.adapter_row_item) {

    override fun convert(holder: BaseViewHolder, item: ULogBean.DataBean) {
        // An empty name falls back to the user id.
        holder.setText(R.id.row_item_title, item.content)
            .setText(R.id.row_item_detail, item.addtime + "  " + item.name.ifEmpty { item.userid })
    }
}
