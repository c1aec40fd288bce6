package com.example.smartgencloud.ui.activity.remote

import com.angcyo.dsladapter.DslAdapter
import com.example.smartgencloud.entity.coordBean

/**
 * Function object over a caller-owned list; it is read on each invoke, so later list changes show
 * up.
 */
class RenderShownCoords(
    private val coords: ArrayList<coordBean>
) : (DslAdapter) -> Unit {
    // Adds one coordinate item for each coord flagged as shown
    override fun invoke(adapter: DslAdapter) {
        // Index i is the position in the full list, not among the shown items.
        coords.forEachIndexed { i, item ->
            if (item.isshow == 1) adapter.addLastItem(RemoteCoordOneItem(), ShownCoordItemInit(i, item))
        }
    }
}
