/*
 * Shows transfer messages in a two-page swipeable pager with a tab strip above it, and the
 * toolbar's back action closes the screen. initView builds the two pages with getInstance(0) and
 * getInstance(1) and stores them in fragmentList. The adapter serves pages from that list by
 * position. The tab mediator then labels each tab from the tabs array at the same position, so the
 * list order and the array order must match.
 */
package com.example.smartgencloud.ui.activity.devtransfer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.util.ToolbarHelper
import app.common.util.getString2
import com.common.base.BaseViewModel
import com.common.widget.CustomToolBar
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityTransferDeviceBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

//设备转移状态信息集合页面
class TransferDeviceActivity : BaseActivity<BaseViewModel, ActivityTransferDeviceBinding>() {

    /**
     * The adapter returns these same instances rather than creating new ones, so this list fixes
     * both how many pages there are and which page sits at which position.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()


    override fun initView(savedInstanceState: Bundle?) {
        ToolbarHelper.initToolbar(toolbar,getString2(R.string.transfer_matter),backNavigation = BackNavigationAction())

        // Page 0 takes the first tab title (upcoming) and page 1 takes the second (done).
        fragmentList.add(TransferMessageFragment().getInstance(0))
        fragmentList.add(TransferMessageFragment().getInstance(1))

        val tabs = arrayOf(
            resources.getString(R.string.transfer_upcoming),
            resources.getString(R.string.transfer_done)
        )

        mDataBind.vpTransfer.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // With only two pages, a limit of 2 keeps both pages created while the user swipes between
        // them.
        mDataBind.vpTransfer.offscreenPageLimit = 2

        // The adapter is set above before attach runs, because TabLayoutMediator.attach throws if
        // the ViewPager2 has no adapter yet.
        TabLayoutMediator(mDataBind.tabTransfer, mDataBind.vpTransfer) { tab, position ->
            applyTabTitle(tabs, tab, position)
        }.attach()
    }

    /**
     * The position indexes tabs directly, so the pager must never hold more pages than there are
     * titles.
     */
    private fun applyTabTitle(tabs: Array<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = tabs[position]
    }

    private inner class BackNavigationAction : (CustomToolBar) -> Unit {
        override fun invoke(toolbar: CustomToolBar) {
            onNavigationClick(toolbar)
        }

        fun onNavigationClick(toolbar: CustomToolBar) {
            finish()
        }
    }
}
