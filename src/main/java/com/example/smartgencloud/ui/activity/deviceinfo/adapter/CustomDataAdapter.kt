package com.example.smartgencloud.ui.activity.deviceinfo.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.RealDataBean

/** The items of one section of the real-time data (titled [title] on the screen), each with its name and unit open to edit. */
class CustomDataAdapter(title: String) :
    BaseQuickAdapter<RealDataBean.BeanUtil, BaseViewHolder>(R.layout.adapter_custom_item) {

    interface OnDataChangedListener {
        fun onUnitChanged(bean: RealDataBean.BeanUtil?, unit: String?)

        fun onItemChanged(bean: RealDataBean.BeanUtil?, item: String?)
    }

    var dataChangedListener: OnDataChangedListener? = null

    override fun convert(holder: BaseViewHolder, item: RealDataBean.BeanUtil) {
        // The watcher is kept in the field's tag so a rebind can remove the one added for the
        // previous item. Without that, one recycled field would report an edit to every item it
        // had shown.
        watch(holder.getView(R.id.custom_item_name), item.item) { dataChangedListener?.onItemChanged(item, it) }
        watch(holder.getView(R.id.custom_item_unit), item.unit) { dataChangedListener?.onUnitChanged(item, it) }
        // A null value shows as an empty field.
        holder.setText(R.id.custom_item_value, item.value ?: "")
    }

    /** Shows [text] in the field and reports what the user types there, not what a rebind puts in. */
    private fun watch(field: EditText, text: String, changed: (String) -> Unit) {
        (field.tag as? TextWatcher)?.let { field.removeTextChangedListener(it) }
        // The text is set before the new watcher is added, so putting the item's text in reports
        // no change.
        field.setText(text)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = changed(s.toString())
        }
        field.addTextChangedListener(watcher)
        field.tag = watcher
    }
}
