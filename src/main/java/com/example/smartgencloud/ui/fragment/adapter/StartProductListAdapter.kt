/*
 * Binds each new product to an adapter_product_item row that shows only its name. The list passed
 * in is the one the adapter holds, so changes the caller makes to it show after a notify.
 */
package com.example.smartgencloud.ui.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.IndexDataBean

/** The new products, by name. */
class StartProductListAdapter(data: MutableList<IndexDataBean.DataBean.Xinpin>) :
    BaseQuickAdapter<IndexDataBean.DataBean.Xinpin, BaseViewHolder>(R.layout.adapter_product_item, data) {

    override fun convert(holder: BaseViewHolder, item: IndexDataBean.DataBean.Xinpin) {
        holder.setText(R.id.product_name, item.product_name)
    }
}
