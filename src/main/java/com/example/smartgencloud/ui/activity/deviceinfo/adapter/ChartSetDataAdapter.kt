/*
 * Lists group titles, draws the selected row in bold and passes a tapped title to the listener.
 * The selection starts on the first row. A tap moves the selection and redraws every row, so the
 * previous bold title returns to normal.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R

/** The groups of chart or alarm items; a tap shows that group's items. */
class ChartSetDataAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_row_item) {

    interface OnTitleClickListener {
        fun onTitleClick(s: String?)
    }

    private var listener: OnTitleClickListener? = null
    private var selected = 0

    fun setOnTitleClickListener(listener: OnTitleClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val title = holder.getView<TextView>(R.id.row_item_title)
        title.text = item
        title.setTypeface(null, if (holder.bindingAdapterPosition == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.setOnClickListener {
            // Read at tap time rather than at bind time, so the position stays correct after rows
            // shift.
            selected = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener?.onTitleClick(item)
        }
    }
}
