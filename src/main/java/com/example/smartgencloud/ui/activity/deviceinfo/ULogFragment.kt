/*
 * Shows a device's log entries as a paged list with pull-to-refresh and load-more. Refresh sets
 * currentPage to 1 and load-more raises it before calling getLogList, so the observer of uLogData
 * can tell from currentPage whether the response replaces the rows or adds to them. The observer
 * also works out totalPage from count and perPage, and it moves currentPage back one step when a
 * later page brings nothing. Requests use whatever deviceToken holds when they are made.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.isEqualStr
import com.common.base.BaseDbFragment
import com.example.smartgencloud.databinding.FragmentUlogBinding
import com.example.smartgencloud.entity.ULogBean
import com.example.smartgencloud.ui.activity.deviceinfo.adapter.ULogDataAdapter
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.ULogViewModel
import kotlin.math.ceil
import app.common.util.RefreshUtil

class ULogFragment : BaseDbFragment<ULogViewModel, FragmentUlogBinding>() {


    lateinit var uLogAdapter: ULogDataAdapter

    private var currentPage = 1
    private var totalPage = 1
    /**
     * Used only to work out totalPage; it is never passed to the request.
     */
    private var perPage = 20
    var deviceToken = ""
    override fun onRequestSuccess() {
        arguments?.let {
            // Reads the token that getInstance puts into the arguments.
            deviceToken = requireArguments().getString("token").toString()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        uLogAdapter = ULogDataAdapter()
        mDataBind.recyUlogList.apply {
            adapter = uLogAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        RefreshUtil.setOnRefresh(mDataBind.smartUlogRegresh) {
            currentPage = 1
            viewModel.getLogList(deviceToken, currentPage)
        }
        // Raising the counter before the request means the response is read as that later page.
        RefreshUtil.setOnLoadMore(mDataBind.smartUlogRegresh) {
            currentPage++
            viewModel.getLogList(deviceToken, currentPage)
        }

    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun initObserver() {
        viewModel.uLogData.observe(this) {
            // Both indicators are finished on every response because the observer cannot tell
            // which gesture started the request.
            mDataBind.smartUlogRegresh.finishRefresh()
            mDataBind.smartUlogRegresh.finishLoadMore()
            if (it.state.isEqualStr("ok")) {
                showSuccessUi()
                // For example, count 45 with perPage 20 gives ceil(2.25) = 3 pages.
                totalPage = ceil(
                    it.count.toDouble() / perPage
                ).toInt()
                // Past the last page nothing is added and the counter steps back, so the next
                // load-more asks for the same page again; page 1 always replaces the list.
                if (currentPage > 1 && currentPage > totalPage) currentPage--
                else {
                    if (currentPage == 1) {
                        uLogAdapter.setList(it.data)
                    } else {
                        uLogAdapter.addData(it.data)
                    }
                }
            } else {
                // A failed first page shows the empty view; a failed later page moves the counter
                // back so the next load-more asks for the same page again.
                if (currentPage == 1) {
                    showEmptyUi()
                } else {
                    currentPage--
                }
            }

        }

    }


    /**
     * Reloads the current page and is also the first load through lazyLoadData.
     */
    override fun onLoadRetry() {
        viewModel.getLogList(deviceToken, currentPage)
    }


    /**
     * This is a member function, so it needs an existing instance; it returns a new fragment that
     * carries the token in its arguments.
     */
    fun getInstance(deviceToken: String): ULogFragment {
        val args = Bundle()
        val fragment = ULogFragment()
        args.putString("token", deviceToken)
        fragment.arguments = args
        return fragment
    }

}
