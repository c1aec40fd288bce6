/*
 * Fills one device row per item: name, status text and alarm count labels, an address line, and
 * the device image loaded through Glide. It then colors the row's indicator line, the alarm text
 * and the image's oval background from the status code and alarm count. Status "0" or "1" is
 * always gray, whatever the alarm count. Status "2" and "3" turn red once there is at least one
 * alarm, and otherwise blue or green. Any other status code sets no colors at all.
 */
package com.example.smartgencloud.ui.activity.device.adapter

import android.graphics.Color
import android.widget.ImageView
import app.common.util.getColor
import app.common.util.getString2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.DeviceListBean.DeiviceBean

class DeviceListAdapter :
    BaseQuickAdapter<DeiviceBean, BaseViewHolder>(R.layout.adapter_device_list_item) {

    override fun convert(holder: BaseViewHolder, item: DeiviceBean) {
        holder.setText(
            R.id.device_list_item_name,
            getString2(R.string.name) + " : " + item.gsname
        ) //设备名
            .setText(
                R.id.device_list_item_state,
                getString2(R.string.state) + " : " + item.statustext
            )
            .setText(R.id.device_list_item_alarm, getString2(R.string.warm) + " : " + item.alarmnum)
        // When the address is null or empty, only the bare location label is shown, with no " : "
        // separator.
        if (item.gsaddress.isNullOrEmpty())
            holder.setText(R.id.device_list_item_location, getString2(R.string.location))
        else
        holder.setText(
            R.id.device_list_item_location,
            getString2(R.string.location) + " : " + item.gsaddress
        )
        // Glide loads the image from the item's gsimg value into the row's image view, using the
        // adapter's context.
        Glide.with(context).load(item.gsimg)
            .into(holder.getView<ImageView>(R.id.device_item_img))

        // Both the status "3" branch and the status "2" branch use this count; only values above
        // zero pick the red styling.
        val alarmCount = item.alarmnum.toInt()

        // The status is matched as a string code. For example, status "3" with two alarms gives a
        // red oval, red alarm text and a red line, while status "3" with zero alarms gives a green
        // oval and gray alarm text.
        when (item.status) {
            "0",
            "1" -> {
                //设备离线
                holder.setBackgroundColor(R.id.v_list_item_line, getColor(R.color.colorUnline))
                    .setTextColor(R.id.device_list_item_alarm, Color.GRAY)
                    .setBackgroundResource(R.id.device_item_img_bg, R.drawable.shape_gray_oval)
            }
            "3" -> {
                //设备在线
                if (alarmCount > 0) {
                    //有报警
                    holder.setBackgroundResource(
                        R.id.device_item_img_bg,
                        R.drawable.shape_red_oval
                    )
                        .setTextColor(R.id.device_list_item_alarm, Color.RED)
                        .setBackgroundColor(R.id.v_list_item_line, getColor(R.color.red))
                } else {
                    holder.setBackgroundResource(
                        R.id.device_item_img_bg,
                        R.drawable.shape_green_oval
                    ).setTextColor(R.id.device_list_item_alarm, Color.GRAY)
                        .setBackgroundColor(R.id.v_list_item_line, getColor(R.color.greenrun))
                }
            }
            "2" -> {
                //待机
                if (alarmCount > 0) {
                    //有报警
                    holder.setBackgroundResource(R.id.device_item_img_bg, R.drawable.shape_red_oval)
                        .setTextColor(R.id.device_list_item_alarm, Color.RED)
                        .setBackgroundColor(R.id.v_list_item_line, getColor(R.color.red))
                } else {
                    holder.setBackgroundResource(
                        R.id.device_item_img_bg,
                        R.drawable.shape_blue_oval
                    )
                        .setTextColor(R.id.device_list_item_alarm, Color.GRAY)
                        .setBackgroundColor(R.id.v_list_item_line, getColor(R.color.colorTheme))
                }
            }
            else -> {
            }
        }

    }

}
