/*
 * Shows one group's items as checkboxes and reports each user toggle to the listener given to
 * setOnItemCheckListener, with state 1 for on and 0 for off. A box starts from the choice recorded
 * here for its address, or, if there is none, from the server's alarm flag when setType was given
 * "alarm" and its history flag for any other type.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.chartSetBean

/** One group's items, each checked when it is chosen for the charts ("history") or the alarms ("alarm"). */
class ChartContentDataAdapter :
    BaseQuickAdapter<chartSetBean.DataBean.ListBean, BaseViewHolder>(R.layout.adapter_check_item) {

    interface OnItemCheckListener {
        fun onItemCheck(utilBean: chartSetBean.DataBean.ListBean, state: Int)
    }

    private var type = "history"
    private var listener: OnItemCheckListener? = null
    /** the choices made here, by address, over the flags the server sent */
    private val checked = mutableMapOf<String, Boolean>()

    fun setType(type: String) {
        this.type = type
    }

    fun setOnItemCheckListener(listener: OnItemCheckListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: chartSetBean.DataBean.ListBean) {
        val box = holder.getView<CheckBox>(R.id.check_item_box)
        // Detached first, so that setting isChecked on a recycled row does not fire the previous
        // item's listener or record the rebind as a choice.
        box.setOnCheckedChangeListener(null)
        // For example, item "Speed" with unit "rpm" reads "Speed (rpm)"; an empty unit shows the
        // bare item.
        box.text = if (item.unit.isEmpty()) item.item else item.item + " (" + item.unit + ")"
        box.isChecked = checked[item.add] ?: ((if (type == "alarm") item.alarm else item.history) == 1)
        box.setOnCheckedChangeListener { _, on ->
            checked[item.add] = on
            listener?.onItemCheck(item, if (on) 1 else 0)
        }
    }
}
