/*
 * Shows the device home screen in one of two states, chosen on every resume from the stored login
 * flag. When logged in, it binds a ViewPager2 and a TabLayout to three DeviceHomeFragment pages,
 * whose tab views are built from the index-aligned titles and pics arrays. When logged out, it
 * shows a banner carousel and a two-column product grid, both filled by the observer set up in
 * onRequestSuccess once initBanner has asked the view model for banner data. initView must run
 * before onResume, because setCustomIcon fills the fragments list that loginListener's adapter
 * reads. Clicks on the header, search, add, login and map views all go through one handler that
 * branches on view id.
 */
package com.example.smartgencloud.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.common.base.BaseDbFragment
import com.common.net.model.base.LoadStatusEntity
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentDeviceBinding
import com.example.smartgencloud.entity.IndexDataBean
import com.example.smartgencloud.ui.activity.ADActivity
import com.example.smartgencloud.ui.activity.device.DeviceHomeFragment
import com.example.smartgencloud.ui.activity.device.SearchActivity
import com.example.smartgencloud.ui.activity.login.LoginActivity
import com.example.smartgencloud.ui.activity.setdevice.AddDeviceActivity
import com.example.smartgencloud.ui.activity.setdevice.AddSubscribeActivity
import com.example.smartgencloud.ui.activity.setdevice.SaoDeviceActivity
import com.example.smartgencloud.ui.activity.setmap.MapStartActivity
import com.example.smartgencloud.ui.fragment.adapter.StartProductListAdapter
import com.example.smartgencloud.ui.fragment.viewmodel.DeviceViewModel
import com.example.smartgencloud.view.PopupMapGpsView
import com.example.smartgencloud.view.RoundImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader
import app.common.net.config.AppConfig
import app.common.util.RecyclerUtil
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.ViewVisibilityUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.startActivityByClass
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import app.common.util.DecorationUtil

class DeviceFragment : BaseDbFragment<DeviceViewModel, FragmentDeviceBinding>() {
    /**
     * Index-aligned by tab position with pics and with the three entries setCustomIcon puts in
     * fragments; makeTabView reads both arrays, so positions are limited to 0..2.
     */
    private val titles = arrayOf(getString2(R.string.state_all), getString2(R.string.warm), getString2(R.string.run))
    private val pics = intArrayOf(R.drawable.ic_device_all, R.drawable.ic_device_warm, R.drawable.ic_device_run)
    /**
     * Filled only by setCustomIcon; the pager adapter reports its size and returns these same
     * instances from createFragment rather than making new ones.
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Found in the custom view of tab 1 after the mediator attaches, and shared through
     * DeviceHomeFragment.redRoundView.
     */
    lateinit var roundView: TextView
    /**
     * Kept between resumes so that the next loginListener call can detach the earlier mediator.
     */
    private var tabMediator: TabLayoutMediator? = null

    lateinit var startProductList: MutableList<IndexDataBean.DataBean.Xinpin>
    lateinit var startProductListAdapter: StartProductListAdapter
    lateinit var banner: Banner
    lateinit var list: RecyclerView
    /**
     * Set only through setSelectedItemId; a click on device_head_user_log before that throws,
     * because the lateinit is read unset.
     */
    lateinit var onSetSelected: SetSelectedItemId
    lateinit var bannerList: MutableList<String>
    lateinit var bannerDataList: MutableList<IndexDataBean.DataBean.Banner>

    /**
     * Runs on each logged-out resume, and each run replaces the product list and adapter with
     * empty ones, so products from an earlier run are dropped before the new request.
     */
    private fun initBanner() {
        banner = mDataBind.ilNoLogin.findViewById(R.id.banner)
        list = mDataBind.ilNoLogin.findViewById(R.id.device_logout_list)
        startProductList = mutableListOf()
        startProductListAdapter =
            StartProductListAdapter(startProductList)
        list.apply {
            // Two columns per row.
            RecyclerUtil.grid(this, 2)
            DecorationUtil.setDivider(this) {
                isNestedScrollingEnabled = false
            }
            adapter = startProductListAdapter
        }
        // position indexes startProductList, the adapter's backing list. For product_id 12 the
        // page URL is AppConfig.baseUrl followed by "chanpin/xiangqing/xiangqing?id=12".
        startProductListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ADActivity::class.java)
            intent.putExtra("adTitle", startProductList[position].product_name)
            intent.putExtra("adUrl", AppConfig.baseUrl + "chanpin/xiangqing/xiangqing?id=" + startProductList[position].product_id)
            startActivity(intent)
        }
        // Asked for once the list and its adapter are there, as the answer fills them.
        viewModel.bannerImage()
    }

    /**
     * Runs on each logged-in resume and builds a new FragmentStateAdapter over the shared
     * fragments list.
     */
    private fun loginListener() {
        mDataBind.homePager.apply {
            // With three pages, a limit of 3 keeps every page alive next to the current one.
            offscreenPageLimit = 3
            adapter = object : FragmentStateAdapter(this@DeviceFragment) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
        // The mediator of the adapter built on an earlier resume is detached before a new one attaches.
        tabMediator?.detach()
        // On attach, the mediator repopulates the TabLayout from the adapter, so the tabs added in
        // setCustomIcon are replaced by tabs whose views come from makeTabView.
        tabMediator = TabLayoutMediator(mDataBind.homeIndicator, mDataBind.homePager) { tab, position ->
            tab.customView = makeTabView(position)
        }.apply { attach() }
        // Needs tab 1 to exist after attach, so fragments must hold at least two pages, or the !!
        // throws.
        roundView = mDataBind.homeIndicator.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tabround)
        DeviceHomeFragment.redRoundView = roundView
    }

    /**
     * The view is inflated with no parent, so it takes no layout params from the TabLayout; the
     * tab sets them when the view is attached as its custom view.
     */
    private fun makeTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.icon_view, null)
        val tabText = view.findViewById<TextView>(R.id.tabtext)
        val tabIcon = view.findViewById<ImageView>(R.id.tabicon)
        tabText.text = titles[position]
        tabIcon.setImageResource(pics[position])
        return view
    }

    /**
     * Asks for fine location first. A full grant with GPS on opens the map. With GPS off, a popup
     * offers the system location settings, started with request code 1025.
     */
    private fun requestPositioning() {
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
            override fun onDenied(deniedList: MutableList<String>?, never: Boolean) {
                // Both branches report the refusal. Only when never is false does it
                // also open the app's settings page.
                if (never) {
                    showToast(getString2(R.string.refuse_location))
                    return
                } else {
                    showToast(getString2(R.string.refuse_location))
                    XXPermissions.startPermissionActivity(this@DeviceFragment, deniedList)
                }
            }

            override fun onGranted(grantedList: MutableList<String>?, allGranted: Boolean) {
                if (allGranted) {
                    val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
//判断GPS模块是否开启，如果没有则开启
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        startActivityByClass(MapStartActivity::class.java)
                    } else {
                        XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(PopupMapGpsView(context!!) {
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1025)
                        }).show()
                    }
                } else {
                    // Reached on a partial grant: the permission settings page opens for the
                    // granted list, and the refusal toast is shown.
                    XXPermissions.startPermissionActivity(this@DeviceFragment, grantedList)
                    showToast(getString2(R.string.refuse_location))
                }
            }

        })
    }

    /**
     * Adds one tab per title, each with its custom view, and adds a listener that turns the
     * selected tab's text blue and the unselected one's gray.
     */
    private fun setCustomIcon() {
        (0 until titles.size).forEach { _ ->
            mDataBind.homeIndicator.addTab(mDataBind.homeIndicator.newTab())
        }
        (0 until titles.size).forEach {
            mDataBind.homeIndicator.getTabAt(it)?.customView = makeTabView(it)
        }
        mDataBind.homeIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                context?.let {
                    val newColor = ContextCompat.getColor(it, R.color.colorBlue)
                    // Relies on every tab having a custom view with tabtext, which holds both for
                    // the tabs added here and for those the mediator makes.
                    val customview = tab!!.customView
                    val textView = customview!!.findViewById<TextView>(R.id.tabtext)
                    textView.setTextColor(newColor)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                context?.let {
                    val newColor = ContextCompat.getColor(it, R.color.colorGray)
                    val customview = tab!!.customView
                    val textView = customview!!.findViewById<TextView>(R.id.tabtext)
                    textView.setTextColor(newColor)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Cleared first so that a second initView, when the view is rebuilt on the same fragment
        // instance, does not give the pager six pages.
        fragments.clear()
        fragments.add(DeviceHomeFragment("all"))
        fragments.add(DeviceHomeFragment("alarm"))
        // Order matches titles, so the page at index 2 gets the argument "3".
        fragments.add(DeviceHomeFragment("3"))
    }

    interface SetSelectedItemId {
        fun setSelectId(id: Int)
    }

    fun setSelectedItemId(click: SetSelectedItemId) {
        this.onSetSelected = click
    }

    /**
     * Binds the view model to the layout, then sets up the tabs and pages before the first
     * onResume reads them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.setViewmodel(viewModel)
        setCustomIcon()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Registers one listener for all six views; the id of the clicked view picks the branch.
        ViewClickUtil.setOnClick(
            mDataBind.ilFragmentDeviceNologin.findViewById<View>(R.id.device_head_user),
            mDataBind.deviceHeadUserLog,
            mDataBind.ilNoLogin.findViewById<View>(R.id.device_logout_start),
            mDataBind.baseDeviceSearch,
            mDataBind.deviceHeadAdd,
            mDataBind.deviceMapContainer
        ) {
            when (it.id) {
                R.id.base_device_search -> {
                    startActivityByClass(SearchActivity::class.java)
                }
                R.id.device_head_add -> {
                    // Anchors a list popup to the add button with four labels; IntArray(0)
                    // supplies no icons, and i is the index of the chosen label in that order.
                    XPopup.Builder(context).dismissOnTouchOutside(true).atView(mDataBind.deviceHeadAdd).asAttachList(arrayOf(getString2(R.string.add_unit),
                        getString2(R.string.subscribe_device),
                        getString2(R.string.scan),
                        getString2(R.string.guide)), IntArray(0)) { i, _ ->
                        when (i) {
                            0 -> {
                                startActivityByClass(AddDeviceActivity::class.java)
                            }
                            1 -> {
                                startActivityByClass(AddSubscribeActivity::class.java)
                            }
                            2 -> {
                                startActivityByClass(SaoDeviceActivity::class.java)
                            }
                            3 -> {
                                var intent = Intent(requireContext(), ADActivity::class.java)
                                // The guide page, like the product detail page, is loaded from AppConfig.baseUrl.
                                intent.putExtra("adUrl", AppConfig.baseUrl.plus("Public/cloud/apphelp.html"))
                                intent.putExtra("adTitle", getString2(R.string.guide))
                                startActivity(intent)
                            }
                        }
                    }.show()
                }
                // Both this entry and device_logout_start lead to LoginActivity.
                R.id.device_head_user -> {
                    startActivityByClass(LoginActivity::class.java)
                }
                R.id.device_head_user_log -> {
                    // Hands 3 to the host's callback.
                    onSetSelected.setSelectId(3)
                }
                R.id.device_logout_start -> {
                    startActivityByClass(LoginActivity::class.java)
                }
                R.id.device_map_container -> {
                    requestPositioning()
                }
            }
        }
    }

    /**
     * Only a response with code 200 updates the views; any other code leaves them unchanged.
     */
    override fun onRequestSuccess() {
        viewModel.getBannerData().observe(this, Observer {
            if (it.code == 200) {
                val data = it.data
                bannerList = mutableListOf()
                bannerDataList = data.banner
                // For a carousel_img of "a.png", the entry added is AppConfig.baseUrl followed by
                // "a.png".
                bannerDataList.forEach {
                    // Each carousel path is relative and is prefixed with AppConfig.baseUrl to form
                    // the full image address.
                    bannerList.add(AppConfig.baseUrl + it.carousel_img)
                }
                banner.setBannerStyle(0)
                banner.setIndicatorGravity(7)
                //设置图片加载器
                banner.setImageLoader(object : ImageLoader() {
                    // Each banner page is a RoundImageView and not a plain ImageView.
                    override fun createImageView(context: Context): ImageView {
                        return RoundImageView(context)
                    }

                    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        imageView.background =
                            context.getDrawable(R.drawable.shape_banner_bg)
                        // Loads through the application context, so the load is not bound to the
                        // activity's lifecycle.
                        Glide.with(context.applicationContext).load(path).into(imageView)
                    }
                })
                //设置图片集合
                banner.setImages(bannerList)
                //设置banner动画效果
                banner.setBannerAnimation(Transformer.DepthPage)
                //设置自动轮播
                banner.isAutoPlay(true)
                //设置轮播时间
                banner.setDelayTime(3000)
                banner.setFocusable(true)
                banner.setFocusableInTouchMode(true)
                //banner设置方法全部调用完毕时最后调用
                banner.start()
                // Appends to whichever list initBanner made last, the one the current adapter
                // holds; notifyDataSetChanged then redraws every row.
                startProductList.addAll(data.xinpin)
                startProductListAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * The login flag is read from MMKV and taken as false when it is absent, so a missing key
     * shows the logged-out layout.
     */
    override fun onResume() {
        super.onResume()
        if (SpUtil.getMMKV().getBoolean("isLogin", false)) {
            ViewVisibilityUtil.hide(mDataBind.ilFragmentDeviceNologin)
            ViewVisibilityUtil.hide(mDataBind.ilNoLogin)
            ViewVisibilityUtil.show(mDataBind.llFragmentDevicSearch)
            ViewVisibilityUtil.show(mDataBind.llDeviceLogin)
            // The stored userPhoto value is passed to Glide to fill the logged-in avatar.
            Glide.with(requireActivity()).load(SpUtil.getMMKV().getString("userPhoto", "")).into(mDataBind.deviceHeadUserLog)
            loginListener()
        } else {
            ViewVisibilityUtil.hide(mDataBind.llFragmentDevicSearch)
            ViewVisibilityUtil.show(mDataBind.ilFragmentDeviceNologin)
            ViewVisibilityUtil.show(mDataBind.ilNoLogin)
            // The logged-out avatar always shows the bundled default drawable.
            Glide.with(requireActivity()).load(resources.getDrawable(R.drawable.ic_login_user_photo)).into(mDataBind.ilFragmentDeviceNologin.findViewById<ImageView>(R.id.device_head_user))
            initBanner()
        }
    }

    /**
     * Any failed request shows the failure message.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showToast(getString2(R.string.request_failed))
    }

    companion object {
        /**
         * Makes a fragment with no arguments; all state is set up later in initView and onResume.
         */
        fun newInstance(): DeviceFragment {
            return DeviceFragment()
        }
    }
}
