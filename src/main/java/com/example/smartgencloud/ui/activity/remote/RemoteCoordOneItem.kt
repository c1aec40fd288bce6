/*
 * Shows one point of a curve as a row, in the same row layout the parameter rows use: its
 * one-based number, then its x and y joined by a comma.
 */
package com.example.smartgencloud.ui.activity.remote

import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.coordBean

/** One point of a parameter curve: its number and coordinates. */
class RemoteCoordOneItem : DslAdapterItem() {
    /**
     * Zero-based position of the point, so index 0 is shown as "1".
     */
    var index = 0
    var coord = coordBean()

    init {
        itemLayoutId = R.layout.layout_item_remote_detail_two
    }

    /**
     * Reads index and coord at bind time, so both must be set before the row binds, as
     * ShownCoordItemInit does.
     */
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        (itemHolder.view(R.id.remote_two_name) as TextView).text = (index + 1).toString()
        (itemHolder.view(R.id.remote_two_value) as TextView).text = coord.x + ", " + coord.y
    }
}
