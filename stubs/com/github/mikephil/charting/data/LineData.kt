// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): the data sets a line chart shows.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineData(dataSets: List<ILineDataSet>) {

    constructor(vararg dataSets: ILineDataSet) : this(dataSets.toList())

    private val mDataSets: MutableList<ILineDataSet> = ArrayList(dataSets)

    fun getDataSets(): MutableList<ILineDataSet> = mDataSets

    fun getDataSetCount(): Int = mDataSets.size

    fun getDataSetByIndex(index: Int): ILineDataSet? = mDataSets.getOrNull(index)

    fun addDataSet(dataSet: ILineDataSet?) {
        if (dataSet != null) mDataSets.add(dataSet)
    }

    fun getEntryCount(): Int = mDataSets.sumOf { it.getEntryCount() }

    /** The entry a highlight stands for, or null when its data set no longer holds it. */
    fun getEntryForHighlight(highlight: Highlight): Entry? {
        val set = getDataSetByIndex(highlight.dataSetIndex) ?: return null
        for (i in 0 until set.getEntryCount()) {
            val e = set.getEntryForIndex(i)
            // Here a NaN highlight y never matches; the library then accepts any y.
            if (e.x == highlight.x && e.y == highlight.y) return e
        }
        return null
    }
}
