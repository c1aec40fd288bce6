/*
 * Binds each row of the alarm list. One shared instance is passed to the adapter's onBind, and for
 * each holder it chooses the work by itemViewType, which is the layout id registered with addType.
 * History rows show a title, a start time and a colored circle, and the two header rows show a
 * localized label followed by their count.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.graphics.Color
import android.widget.TextView
import app.common.util.getString2
import com.drake.brv.BindingAdapter
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.AlarmSocketBean
import com.example.smartgencloud.entity.OneHeaderModel
import com.example.smartgencloud.entity.TwoHeaderModel
import com.example.smartgencloud.view.RoundBackChange

class AlarmItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    companion object {
        /**
         * Holds no state, so one instance can serve every adapter.
         */
        val instance = AlarmItemBinder()
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.run {
            // Any view type not listed here binds nothing.
            when (itemViewType) {
                R.layout.adapter_alarm_item -> {
                    val data = getModel<AlarmSocketBean.HisalarmBean>()
                    findView<TextView>(R.id.alarm_item_title).text = data.item
                    findView<TextView>(R.id.alarm_item_time).text = data.starttime
                    var back = findView<RoundBackChange>(R.id.circlebtn)
                    // An empty color leaves the circle's background unchanged, and
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    if (data.color.length > 0) {
                        back.setBackColor(Color.parseColor(data.color))
                    }
                }
                R.layout.adapter_alarm_item_one -> {
                    var data = getModel<OneHeaderModel>()
                    // The count is appended to the label, so a size of 2 makes the text end in
                    // "2".
                    findView<TextView>(R.id.alarm_item_current_alarm).text =
                        getString2(R.string.current_alarm) + data.size
                }
                R.layout.adapter_alarm_item_two -> {
                    var data = getModel<TwoHeaderModel>()
                    findView<TextView>(R.id.alarm_item_his_alarm).text =
                        getString2(R.string.his_alarm) + data.size
                }
                else -> {
                }
            }
        }
    }
}
