/*
 * Binds rows of real-time device values for one section. On each bind the section is compared with
 * the iolist string. IO rows show the name and an image chosen from valaction and value. Other
 * rows show the name, the unit and the value, and hide the image. Any exception thrown while
 * binding is logged, not passed on.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.adapter

import app.common.util.SpUtil
import app.common.util.getString2
import app.common.util.isEqualStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.RealDataBean
import com.common.ext.printLog

/**
 * section selects the mode: when it equals the iolist string, rows show a state image; otherwise they
 * show name, unit and value.
 */
class RealDataAdapter(val section: String) : BaseQuickAdapter<RealDataBean.BeanUtil, BaseViewHolder>(R.layout.adapter_real_data_item) {

    /**
     * Set again on every bind, so it only shows the result of the latest comparison.
     */
    var isIO = false;

    override fun convert(holder: BaseViewHolder, item: RealDataBean.BeanUtil) {
        isIO = section == getString2(R.string.iolist)
        // Logs every bound item under the tag HttpLog.
        printLog(item, "HttpLog")
        try {
            if (isIO) {
                holder.setVisible(R.id.read_data_img, true)
                    .setText(R.id.real_data_first, item.item) //读取名称
                when (item.valaction) {
                    // For action 300 the image also depends on the stored genes setting, which
                    // defaults to "0". Value "1" with genes 0 gives jt_close, and with any other
                    // number gives jt_open. Every other value reverses the pair.
                    300 -> {
                        if (!item.value.isNullOrBlank() && item.value.isEqualStr("1")) {
                            // If genes is not numeric, toInt throws; the catch below logs it and
                            // no image is set for this bind.
                            val genes = SpUtil.getMMKV().getString("genes", "0")
                            if (genes!!.toInt() == 0)
                                holder.setBackgroundResource(R.id.read_data_img, R.drawable.jt_close)
                            else
                                holder.setBackgroundResource(R.id.read_data_img, R.drawable.jt_open)
                        } else {
                            val genes = SpUtil.getMMKV().getString("genes", "0")
                            if (genes!!.toInt() == 0)
                                holder.setBackgroundResource(R.id.read_data_img, R.drawable.jt_open)
                            else
                                holder.setBackgroundResource(R.id.read_data_img, R.drawable.jt_close)
                        }
                    }
                    // Actions 301 and 302 map value "1" to closed and anything else, including
                    // null, to open; other actions show no image.
                    301 -> {
                        if (item.value != null && item.value.isEqualStr("1"))
                            holder.setBackgroundResource(R.id.read_data_img, R.drawable.ot_close)
                        else
                            holder.setBackgroundResource(R.id.read_data_img, R.drawable.ot_open)
                    }
                    302 -> {
                        if (item.value != null && item.value.isEqualStr("1"))
                            holder.setBackgroundResource(R.id.read_data_img, R.drawable.it_close)
                        else
                            holder.setBackgroundResource(R.id.read_data_img, R.drawable.it_open)
                    }
                    else -> holder.setBackgroundResource(R.id.read_data_img, 0)
                }
            } else {
                holder.setText(R.id.real_data_first, item.item) //读取名称
                    .setText(R.id.real_data_unit, item.unit) //读取单位
                    .setText(R.id.real_data_value, if (item.value.isNullOrEmpty()) "0" else item.value) //读取数值
                    .setVisible(R.id.read_data_img, false)
            }

        } catch (e: Exception) {
            // Views set before the exception keep their new content; views not reached yet keep
            // what the recycled row had before.
            printLog(e.message, "error");
        }

    }

}
