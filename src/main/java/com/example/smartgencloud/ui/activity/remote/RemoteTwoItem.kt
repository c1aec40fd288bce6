package com.example.smartgencloud.ui.activity.remote

import android.view.View
import android.widget.TextView
import app.device.repository.DeviceRepository
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.RemoteDetailBean
import com.lxj.xpopup.XPopup

/**
 * One parameter of a module: its name, value and unit. A tap edits the value; the registers it covers (one, or
 * three for action "3", or four for type "8", as comma-separated values) go to the TwoItemCallback.
 */
class RemoteTwoItem : DslAdapterItem() {

    interface TwoItemCallback {
        /** the registers to write to the unit now */
        fun onSetData(map: Map<String, Int>)

        /** the same registers, to keep among the edited parameters */
        fun onThreeData(map: Map<String, Int>)
    }

    lateinit var itemBean: RemoteDetailBean.Itemlist
    var twoItemCallback: TwoItemCallback? = null
    /**
     * Empty means the bean's default is shown.
     */
    private var value = ""
    private var visible = true
    private var modeOffset = 0

    init {
        itemLayoutId = R.layout.layout_item_remote_detail_two
    }

    fun updateValue(value: String) {
        this.value = value
    }

    fun setVisibleState(visible: Boolean) {
        this.visible = visible
    }

    /** An offset added to the values shown, and taken off again when they are written. */
    fun setModeOffset(offset: Int) {
        modeOffset = offset
    }

    /**
     * Example: value "", default "10,20", offset 1 shows "11,21". A part that is not a whole
     * number is shown untouched, untrimmed.
     */
    private fun shown(): String =
        value.ifEmpty { itemBean.default }.split(",").joinToString(",") { (it.trim().toIntOrNull()?.plus(modeOffset) ?: it).toString() }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val row = itemHolder.itemView
        row.visibility = if (visible) View.VISIBLE else View.GONE
        // Height 0 as well as GONE keeps a hidden row from taking space; WRAP_CONTENT restores it
        // when shown again.
        row.layoutParams = row.layoutParams?.apply { height = if (visible) android.view.ViewGroup.LayoutParams.WRAP_CONTENT else 0 }
        (itemHolder.view(R.id.remote_two_name) as TextView).text = itemBean.name
        (itemHolder.view(R.id.remote_two_value) as TextView).text = shown() + " " + itemBean.unit
        row.setOnClickListener {
            // The input starts with the shown text, offset included.
            XPopup.Builder(row.context).asInputConfirm(itemBean.name, itemBean.unit, shown(), "") { text -> edit(text) }.show()
        }
    }

    /** Takes the typed value(s); a value that is not a whole number leaves the parameter as it was. */
    private fun edit(text: String) {
        // The return leaves edit at once, so one bad part among several drops the whole input.
        val numbers = text.split(",").map { it.trim().toIntOrNull() ?: return }
        // An address that is not a whole number also drops the edit.
        val start = itemBean.address.toIntOrNull() ?: return
        val map = LinkedHashMap<String, Int>()
        // Registers run on from the address. Example: address "100", input "5,6", offset 1 gives
        // {"100":4,"101":5}.
        numbers.forEachIndexed { i, n -> map[(start + i).toString()] = n - modeOffset }
        // Stored without the offset; shown() adds it back.
        value = map.values.joinToString(",")
        if (itemBean.valaction == "7") DeviceRepository.showTimeState().value = value
        if (itemBean.type == "8") DeviceRepository.eightShowState().value = map.values.first()
        // Redraws before the callbacks, so the row shows the new value even while the write is
        // pending.
        updateAdapterItem()
        // The write comes first, then the edit is kept.
        twoItemCallback?.onSetData(map)
        twoItemCallback?.onThreeData(map)
    }
}
