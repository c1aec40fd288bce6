/*
 * Wires refresh and load-more callbacks, dropping the layout argument the listeners receive so
 * callers pass plain lambdas.
 */
package app.common.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout

object RefreshUtil {
    fun setOnRefresh(layout: SmartRefreshLayout, block: () -> Unit) {
        layout.setOnRefreshListener { block() }
    }

    fun setOnLoadMore(layout: SmartRefreshLayout, block: () -> Unit) {
        layout.setOnLoadMoreListener { block() }
    }
}
