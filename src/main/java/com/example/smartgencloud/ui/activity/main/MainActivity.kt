/*
 * Hosts four tab fragments in a ViewPager2 driven only by the bottom navigation bar, and starts an
 * update check when the view is built. Tapping a menu item runs selectPageForMenuItem, which maps
 * the item id to a fixed page index. The control and device fragments get callbacks that select a
 * menu item by position, so they can switch tabs through the same listener. The back key first
 * steps back in the find fragment's WebView history, then needs a second press within two seconds
 * to leave the app.
 */
package com.example.smartgencloud.ui.activity.main

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityMainBinding
import com.example.smartgencloud.ui.activity.main.adapter.MainAdapter
import com.example.smartgencloud.ui.fragment.ControlFragment
import com.example.smartgencloud.ui.fragment.DeviceFragment
import com.example.smartgencloud.ui.fragment.FindFragment
import com.example.smartgencloud.ui.fragment.MeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.common.net.config.AppConfig
import app.config.file.CustomUpdateParser
import com.xuexiang.xupdate.XUpdate
import app.common.util.showToast
import app.common.util.getColor
import app.common.util.getString2

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    override fun showToolBar(): Boolean = false

    lateinit var onSetSelected: SetSelectedItemId

    interface SetSelectedItemId {
        fun setSelectId()
    }

    /**
     * Order must match the bottom menu's item order, because disableTabLongClick pairs the i-th
     * child view with the i-th id.
     */
    private var itemIds = listOf(
        R.id.action_control,
        R.id.action_device,
        R.id.action_find,
        R.id.action_own
    ).toMutableList()
    /**
     * List position is the page index, so control is 0, device 1, find 2 and me 3, the indices
     * selectPageForMenuItem uses.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * True during the two seconds after a first back press; a second press in that window exits.
     */
    private var exitPending: Boolean = false

    val controlFragment: ControlFragment = ControlFragment.newInstance() // 控制模块
    val deviceFragment: DeviceFragment = DeviceFragment.newInstance() // 设备
    val findFragment: FindFragment = FindFragment.newInstance()  // 发现fragment

    // 屏蔽底部导航各项的长按
    private fun disableTabLongClick(view: BottomNavigationView, list: List<Int>) {
        // Takes the navigation view's first child as the container that holds one child view per
        // menu item.
        val bottomMenuView: ViewGroup = view.getChildAt(0) as ViewGroup
        for (i in list.indices) {
            val itemView = bottomMenuView.getChildAt(i)
            // Looks up the item view by its menu item id, then consumes long clicks on it by
            // returning true.
            val menuItemView = itemView.findViewById<View>(list[i])
            menuItemView.setOnLongClickListener { true }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 修改底部图标的颜色
        mDataBind.mainNavigation.itemIconTintList = null

        // itemIds holds four ids, matching the four items in that container.
        disableTabLongClick(mDataBind.mainNavigation,itemIds)
        // 将每页需要显示的Fragment放入ArrayList中
        fragments.add(controlFragment)
        fragments.add(deviceFragment)
        fragments.add(findFragment)
        fragments.add(MeFragment())
        val adapter = MainAdapter(this, fragments)
        mDataBind.mainViewPager.adapter = adapter
        // With a limit of 2, the pages within two places of the current one are kept alive; from
        // page 0, pages 1 and 2 stay alive.
        mDataBind.mainViewPager.setOffscreenPageLimit(2);
        // Swiping is off, so pages change only through the navigation bar.
        mDataBind.mainViewPager.setUserInputEnabled(false);
        // 设置菜单项点击监听器
        mDataBind.mainNavigation.setOnItemSelectedListener { item ->
            selectPageForMenuItem(item)
        }
        updateVersion()

        //控制页面一级菜单跳转监听
        controlFragment.setSelectedItemId(object : ControlFragment.SetSelectedItemId {
            override fun setSelectId(id: Int) {
                // The fragment passes a menu position, not an id; position 2 selects the find
                // item. Selecting it fires the item listener, which moves the pager.
                mDataBind.mainNavigation.setSelectedItemId(  mDataBind.mainNavigation.menu.getItem(id).getItemId())

            }

        })
        deviceFragment.setSelectedItemId(object : DeviceFragment.SetSelectedItemId {
            override fun setSelectId(id: Int) {
                mDataBind.mainNavigation.setSelectedItemId(  mDataBind.mainNavigation.menu.getItem(id).getItemId())
            }
        })


    }

    /**
     * Returning true marks the tapped item as selected, even for an id not matched below.
     */
    private fun selectPageForMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_device -> { // 设备
                // Passing false jumps straight to the page with no scroll animation.
                mDataBind.mainViewPager.setCurrentItem(1, false)
            }
            R.id.action_control -> { // 控制
                mDataBind.mainViewPager.setCurrentItem(0, false)
            }
            R.id.action_find ->  { // 发现
                mDataBind.mainViewPager.setCurrentItem(2, false)
            }
            R.id.action_own ->  { // 我的
                mDataBind.mainViewPager.setCurrentItem(3, false)
            }

        }//根据菜单项的id切换到对应的页面
        return true
    }

    private fun updateVersion() {
        val baseUrl = AppConfig.baseUrl
        // The update URL is the base URL with no separator added, so baseUrl must end with "/".
        val url = "${baseUrl}versioncheckjson"
        XUpdate.newBuild(this).updateUrl(url)
            .updateParser(CustomUpdateParser(this, 0))
            .promptTopResId(R.drawable.update_app_top_bg)
            .promptThemeColor(getColor(R.color.colorTheme))//顶部Banner颜色
            .promptButtonTextColor(getColor(R.color.white)) // 按钮文字颜色
            .update();
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This check comes before the exit logic and runs whatever tab is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && findFragment.mWebView.canGoBack()) {
            findFragment.mWebView.goBack();
            return true;
        }


        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                //true 退出
                finishAffinity()
            } else {
                showToast(getString2(R.string.again_exit))
                //两秒之内，再次点击退出按钮
                exitPending = true
                // After 2000 ms the flag is cleared, so a later press starts the two-press
                // sequence again.
                Handler().postDelayed(({
                    resetExitPending()
                }), 2000)
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun resetExitPending() {
        exitPending = false
    }

    /**
     * Stores the callback in onSetSelected, replacing any earlier one.
     */
    fun setSelectedItemId(click :SetSelectedItemId) {
        this.onSetSelected = click
    }
}
