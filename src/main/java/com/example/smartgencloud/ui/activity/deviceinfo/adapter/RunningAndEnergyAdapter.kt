/*
 * Binds one day per row: the date as the title, and a detail line that joins run hours, energy and
 * starts under localized labels.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.adapter

import app.common.util.getString2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.RunningAndEnergyBean

/** A unit's days: running time, energy and starts. */
class RunningAndEnergyAdapter : BaseQuickAdapter<RunningAndEnergyBean.DataBean, BaseViewHolder>(R.layout.adapter_row_item) {

    override fun convert(holder: BaseViewHolder, item: RunningAndEnergyBean.DataBean) {
        // Values are shown as received, four spaces apart. For example, runtime 3, energy 12 and
        // starts 2 give "<run hours>: 3    <power>: 12    <start>: 2".
        holder.setText(R.id.row_item_title, item.date)
            .setText(R.id.row_item_detail, getString2(R.string.ui_run_hours) + ": " + item.runtime + "    " +
                    getString2(R.string.power) + ": " + item.energy + "    " + getString2(R.string.ui_btn_start) + ": " + item.starts)
    }
}
