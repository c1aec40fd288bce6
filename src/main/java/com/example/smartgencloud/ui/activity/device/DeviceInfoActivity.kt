/*
 * Builds a unit's detail screen around one ViewPager2 whose eight pages are created once, in a
 * fixed order, and reused across recreation through the pager's fragment tags. The tab bar, filled
 * with one TextView per page, drives page changes, since swiping is turned off. The refresh button
 * reloads whichever page is showing and asks the socket again, while the top-right and chart
 * buttons call straight into the live-data and history pages. Socket replies from
 * DeviceInfoViewModel are stored first and then pushed to the monitor and live-data pages, when
 * those are attached.
 */
package com.example.smartgencloud.ui.activity.device

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.net.config.AppConfig
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.getString2
import app.common.util.startActivityForResultWithBundle
import com.common.base.BaseDbFragment
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityDeviceInfoBinding
import com.example.smartgencloud.ui.activity.device.viewmodel.DeviceInfoViewModel
import com.example.smartgencloud.ui.activity.deviceinfo.AlarmFragment
import com.example.smartgencloud.ui.activity.deviceinfo.CustomItemsActivity
import com.example.smartgencloud.ui.activity.deviceinfo.DeviceTrackFragment
import com.example.smartgencloud.ui.activity.deviceinfo.HistoryFragment
import com.example.smartgencloud.ui.activity.deviceinfo.MaintenanceFragment
import com.example.smartgencloud.ui.activity.deviceinfo.MonitorFragment
import com.example.smartgencloud.ui.activity.deviceinfo.RealTimeFragment
import com.example.smartgencloud.ui.activity.deviceinfo.TimeAndEnergyFragment
import com.example.smartgencloud.ui.activity.deviceinfo.ULogFragment

/**
 * A unit's detail ("devicetoken", "gsname", "modulename"): the monitor, live data, history, alarms, track, log,
 * running time and maintenance pages under a tab bar. Its socket asks for the unit's live state, kept as
 * "GenStutas" for the pages that show it. Leaving answers RESULT_OK, so the list reloads.
 */
class DeviceInfoActivity : BaseActivity<DeviceInfoViewModel, ActivityDeviceInfoBinding>(), AlarmFragment.onAlarmSize {

    /**
     * Read once, on first use; a missing extra gives an empty token, which is still sent.
     */
    private val token by lazy { intent.getStringExtra("devicetoken") ?: "" }
    /**
     * Each page first looks for the fragment the system restored under the pager's tag, so a
     * recreated screen reuses it instead of holding a second copy that the pager never shows.
     */
    private val monitor by lazy { restored(0) ?: MonitorFragment().getInstance(token, intent.getStringExtra("modulename") ?: "") }
    private val realTime by lazy { restored(1) ?: RealTimeFragment.getInstance(token) }
    private val history by lazy { restored(2) ?: HistoryFragment.getInstance(token) }
    /**
     * This order is the tab order: index n must match restored(n) and the nth title below, and the
     * alarm page must stay at index 3 for onAlarmSize.
     */
    val pages: List<Fragment> by lazy {
        listOf(
            monitor, realTime, history,
            restored(3) ?: AlarmFragment().getInstance(token, mDataBind.chartAlarm).setAlarmListener(this),
            restored(4) ?: DeviceTrackFragment().getInstance(token), restored(5) ?: ULogFragment().getInstance(token),
            restored(6) ?: TimeAndEnergyFragment().getInstance(token), restored(7) ?: MaintenanceFragment().getInstance(token)
        )
    }

    /** The page at [position] that the system made again with a recreated screen (the pager tags it "f" + position). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> restored(position: Int): T? = supportFragmentManager.findFragmentByTag("f$position") as T?

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Set before any click can finish the screen, so every way out returns RESULT_OK.
        setResult(RESULT_OK)
        mDataBind.deviceInfoName.text = intent.getStringExtra("gsname")
        // One TextView per title, in page order, so each child's index in the tab layout equals
        // its page position.
        listOf(R.string.ui_tab_monitor, R.string.ui_tab_realtime, R.string.ui_tab_history, R.string.ui_tab_alarm,
            R.string.ui_tab_track, R.string.ui_tab_log, R.string.ui_tab_energy, R.string.ui_tab_maintenance).forEach {
            mDataBind.deviceInfoTab.addView(TextView(this).apply {
                text = getString2(it)
                gravity = Gravity.CENTER
            })
        }
        // Pages change only through the tab bar.
        mDataBind.deviceInfoPager.isUserInputEnabled = false
        // Keeps one page on each side of the current one; pages further away can be removed, which
        // is why the socket observer checks isAdded.
        mDataBind.deviceInfoPager.offscreenPageLimit = 1
        // createFragment hands out the instances held in pages, so the activity's references are
        // the fragments on screen and can be called directly.
        mDataBind.deviceInfoPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        mDataBind.deviceInfoTab.configTabLayoutConfig { onSelectIndexChange = PageSelectionListener(this@DeviceInfoActivity) }
        ViewClickUtil.setOnClick(mDataBind.deviceInfoBack, mDataBind.deviceInfoRefresh, mDataBind.deviceInfoRight, mDataBind.chartSetting) {
            when (it) {
                mDataBind.deviceInfoBack -> finish()
                // The cast requires every page to extend BaseDbFragment; a page that did not would
                // throw here.
                mDataBind.deviceInfoRefresh -> {
                    (pages[mDataBind.deviceInfoPager.currentItem] as BaseDbFragment<*, *>).lazyLoadData()
                    askState()
                }
                // Does nothing until the live-data page has received its first data.
                mDataBind.deviceInfoRight -> realTime.realData?.let { data ->
                    startActivityForResultWithBundle(this, CustomItemsActivity::class.java, CUSTOM_ITEMS, Bundle().apply {
                        putSerializable("realcontent", data)
                        putString("realtitle", realTime.currentSection())
                        putString("token", token)
                    })
                }
                // openChartSetting returns without opening anything until the history page has
                // loaded its chart items.
                mDataBind.chartSetting -> history.openChartSetting()
            }
        }
        // Asks for the first state as soon as the screen is built; later requests come only from
        // the refresh button.
        askState()
    }

    /** The alarm page's count of current alarms shows on its tab. */
    override fun onAlarmSize(size: Int) {
        (mDataBind.deviceInfoTab.getChildAt(3) as TextView).text =
            getString2(R.string.ui_tab_alarm) + if (size > 0) " ($size)" else ""
    }

    /** Asks the unit's live state over the socket; the answer comes as a socket message. */
    private fun askState() {
        // With token "abc" and language "en", this sends
        // {"method":"monitor","token":"abc","language":"en"}; an unset language is sent as "".
        viewModel.sendMessage(AppConfig.webSocketUrl, "{\"method\":\"monitor\",\"token\":\"" + token + "\",\"language\":\"" +
                SpUtil.getMMKV().getString("language", "") + "\"}")
    }

    /** The custom-items editor answers RESULT_OK once it saved: the live data is asked again, with the new names. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CUSTOM_ITEMS && resultCode == RESULT_OK) realTime.lazyLoadData()
    }

    override fun initObserver() {
        viewModel.socketMessage.observe(this) {
            SpUtil.getMMKV().putString("GenStutas", it)
            // Only attached pages are told; a page the pager has not created, or has removed, is
            // skipped.
            if (monitor.isAdded) monitor.currentStateSocket()
            if (realTime.isAdded) realTime.onSocketState()
        }
    }

    companion object {
        /**
         * Request code for the custom-items editor; HistoryFragment uses 3 for its own
         * chart-setting request.
         */
        const val CUSTOM_ITEMS = 1
    }
}
