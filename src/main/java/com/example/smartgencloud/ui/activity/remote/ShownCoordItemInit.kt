package com.example.smartgencloud.ui.activity.remote

import com.example.smartgencloud.entity.coordBean

/** Gives a curve point's item its position in the whole list and the point. */
class ShownCoordItemInit(private val index: Int, private val coord: coordBean) : (RemoteCoordOneItem) -> Unit {
    /**
     * index is the point's place in the whole list; the item shows it plus one.
     */
    override fun invoke(item: RemoteCoordOneItem) {
        item.index = index
        item.coord = coord
    }
}
