/*
 * Shows a paged, pull-to-refresh list of units of one list type, reloads it about every two
 * minutes while the fragment is visible, and opens a per-unit operation menu whose entries depend
 * on the user's role for that unit. Every load goes through loadDeviceList to the view model, and
 * the observers registered in onRequestSuccess feed the results back into dataList, the adapter
 * and the shared alarm badge. A long press or the more button stores the row in currentDataBean
 * and asks for its permissions; the permission result builds menuItems and only then shows the
 * menu, whose actions all read currentDataBean. Returns from screens started with request code 2,
 * delete, unsubscribe and transfer results, and the timer all restart the list at page 1.
 */
package com.example.smartgencloud.ui.activity.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.LoadingUtil
import app.common.util.RefreshUtil
import app.common.util.SpUtil
import app.common.util.ViewVisibilityUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.isEqualInt
import app.common.util.isEqualStr
import app.common.util.isNewerVersion
import app.common.util.startActivityWithBundle
import app.common.util.startFragmentForResult
import com.common.base.BaseDbFragment
import com.common.net.model.base.LoadStatusEntity
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentMessageTransferBinding
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.ui.activity.device.adapter.DeviceListAdapter
import com.example.smartgencloud.ui.activity.device.viewmodel.DeviceHomeViewModel
import com.example.smartgencloud.ui.activity.remote.RemoteActivity
import com.example.smartgencloud.ui.activity.setdevice.EditDeviceInfoActivity
import com.example.smartgencloud.ui.activity.setdevice.SetPermissionActivity
import com.example.smartgencloud.ui.activity.setdevice.SubConCodeActivity
import com.example.smartgencloud.ui.activity.setdevice.UnitShareActivity
import com.example.smartgencloud.ui.activity.setmap.MapStartActivity
import com.example.smartgencloud.view.PopupMapGpsView
import com.hjq.permissions.OnPermissionCallback
import app.garlador.ui.callback.DeviceHomeCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import okhttp3.FormBody

class DeviceHomeFragment() : BaseDbFragment<DeviceHomeViewModel, FragmentMessageTransferBinding>() {

    // The list type is kept in the arguments, so the page the system makes again lists the same units.
    constructor(tag: String) : this() { arguments = Bundle().apply { putString("tag", tag) } }

    /**
     * Read on every access, so it follows the arguments; with no arguments it is the empty string,
     * which matches neither "all" nor "alarm" in the result observer.
     */
    val listType get() = arguments?.getString("tag").orEmpty()
    var mapType = ""
    var menuItems = arrayListOf<String>()
    /**
     * Page sent with each list request; refresh, the timer and the reload paths set it back to 1,
     * and load-more raises it before the request is sent.
     */
    private var currentPage = 1
    /**
     * Computed from each result's count; the result observer uses it to undo a load-more that went
     * past the last page.
     */
    private var totalPage = 1
    /**
     * Used only to work out totalPage, so it has to equal the number of rows the server puts on
     * one page for that page count to be right.
     */
    private var perPage = 20
    lateinit var deviceAdapter: DeviceListAdapter
    /**
     * Holds the rows shown in the list; it is first assigned by a page-1 result, so the click
     * handlers and image viewer read it only after that result has arrived.
     */
    lateinit var dataList : MutableList<DeviceListBean.DeiviceBean>
    /**
     * The row the open menu acts on; both the long press and the more button set it before
     * requesting permissions, so it is in place when the permission observer builds and shows the
     * menu.
     */
    lateinit var currentDataBean : DeviceListBean.DeiviceBean
    var refreshInterval: Long = 4 * 60 * 60 * 1000// 4 hours
    lateinit var countDownTimer: CountDownTimer

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var redRoundView: TextView

        /** The storage permissions for the parameter files were granted or not: open the unit's remote parameters. */
        @JvmStatic
        fun handleRemotePermissionResult(fragment: DeviceHomeFragment, permission: List<String>, allGranted: Boolean) {
                            // allGranted is the result for the storage permissions; on success the
                            // stored row goes to the remote screen as "device".
                            if (allGranted) {
                                val bundle = Bundle()
                                bundle.putSerializable("device", fragment.currentDataBean)
                                startActivityWithBundle(RemoteActivity::class.java, bundle)
                            } else {
                                // Opens the permission screen for the refused permissions and
                                // shows the refusal message.
                                XXPermissions.startPermissionActivity(fragment, permission)
                                showToast(getString2(R.string.permission_dis))
                            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The "maptype" value is read from the MMKV store when the view is built, and "inland" is
        // used when it is missing.
        mapType = SpUtil.getMMKV().getString("maptype", "inland").toString()
        deviceAdapter = DeviceListAdapter()
        mDataBind.homePagerList.run {
            adapter = deviceAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Pull-to-refresh starts again at page 1; the page-1 branch of the result observer
            // then replaces the whole list.
            RefreshUtil.setOnRefresh(mDataBind.homePagerRefresh) {
                currentPage = 1
                loadDeviceList()
            }
            // Load-more asks for the next page; when that page is past totalPage the result
            // observer lowers currentPage again, so a later load-more asks for the same page.
            RefreshUtil.setOnLoadMore(mDataBind.homePagerRefresh) {
                currentPage++
                loadDeviceList()
            }
        }
        // Tapping a row opens the details screen with request code 2, so a RESULT_OK return
        // reloads the list in onActivityResult.
        deviceAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("devicetoken",dataList[position].token)
            bundle.putString("modulename",dataList[position].modulename)
            bundle.putString("gsname",dataList[position].gsname)
            bundle.putString("template",dataList[position].template)
            bundle.putString("latitude",dataList[position].latitude)
            bundle.putString("longitude",dataList[position].longitude)
            startFragmentForResult(
                this,
                DeviceInfoActivity::class.java,
                2,
                bundle
            )
        }
        // Returning true consumes the long press, so the normal item click does not also fire for
        // it.
        deviceAdapter.setOnItemLongClickListener { _, _, position ->
            currentDataBean = dataList[position]
            viewModel.loadPermissions(dataList[position].token)
            true
        }
        // Only these two child views reach the child click listener below.
        deviceAdapter.addChildClickViewIds(R.id.device_list_more,R.id.device_item_img)
        // Time of the last accepted child click, shared by all rows; 0 means none has been
        // accepted yet.
        var lastClickTime = 0L
        deviceAdapter.setOnItemChildClickListener{_,view,position ->
            val currentTimeMillis = System.currentTimeMillis()
            // A child tap is dropped when it comes less than 300 ms after the last accepted one:
            // taps at 1000 and 1200 ms keep only the first, and a tap at 1350 ms is accepted
            // because it is 350 ms after the last accepted tap. Dropped taps do not move
            // lastClickTime.
            if (lastClickTime != 0L && currentTimeMillis - lastClickTime < 300) {
                return@setOnItemChildClickListener
            }
            lastClickTime = currentTimeMillis
            when (view.id) {
                R.id.device_list_more -> {
                    currentDataBean = dataList[position]
                    viewModel.loadPermissions(dataList[position].token)
                }
                R.id.device_item_img -> {
                    // The image list is built in dataList order, so the tapped position points the
                    // viewer at the same row's image.
                    val images: ArrayList<String> = ArrayList()
                    dataList.forEach {
                        images.add(it.gsimg)
                    }
                    XPopup.Builder(context).asImageViewer(
                        view.findViewById<ImageView>(R.id.device_item_img),
                        position,
                        images,
                        { popupView, _ -> popupView.updateSrcView(null) },
                        SmartGlideImageLoader()
                    ).show()
                }
            }
        }
        // This local flag is set once and never reset, so after onStart restarts the countdown its
        // first tick reloads at once.
        var hasTimerTriggered = false; // the first tick does not reload
        // Runs for refreshInterval with a tick about every two minutes. A CountDownTimer ticks
        // right after start, and that first tick is the one the flag skips.
        countDownTimer = object : CountDownTimer(refreshInterval, 2 * 60 * 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (hasTimerTriggered) {
                    // Call loadDeviceList only on ticks after the first one; it reloads from page 1,
                    // so rows gone from or moved between the server's pages do not stay or repeat.
                    currentPage = 1
                    loadDeviceList()
                }
                hasTimerTriggered = true
            }

            override fun onFinish() {
                // Restart the countdown timer when it finishes to repeat the process
                countDownTimer.start()
            }
        }
        // Started when the view is built; onStart cancels and restarts it, and onStop cancels it.
        countDownTimer.start()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load asks for currentPage, which is still 1 at this point.
        loadDeviceList()
    }

    /**
     * Registers every result observer with this fragment as the owner, so results are delivered
     * only while it is active.
     */
    override fun onRequestSuccess() {
        viewModel.deviceListResult.observe(this){
            // Both spinners are stopped on every result, since the same observer serves refresh,
            // load-more and timer loads.
            mDataBind.homePagerRefresh.finishRefresh()
            mDataBind.homePagerRefresh.finishLoadMore()
            // An error clears the screen only on page 1; an error on a later page falls into the
            // else branch below.
            if (it.state == "error" && currentPage == 1){
                showEmptyUi()
                if (listType.isEqualStr("alarm")){
                    // On the alarm list an empty result also hides the badge.
                    ViewVisibilityUtil.hide(DeviceHomeFragment.redRoundView)
                }
            }else{
                showSuccessUi()
                // Rounds up: a count of 45 with perPage 20 gives 2.25, so totalPage is 3.
                totalPage = Math.ceil(it.count.toDouble()/perPage).toInt()
                // Only the "all" list updates the badge, and only from the rows of the page just
                // returned, so a load-more result resets it to that page's count.
                if (listType.isEqualStr("all") && (it.data?.isNotEmpty() == true)){
                    var num = 0
                    it.data.forEach { i->
                        if (i.alarmnum.toInt() >= 1){
                            num += 1
                        }
                    }
                    if (num >= 1){
                        ViewVisibilityUtil.show(DeviceHomeFragment.redRoundView)
                        DeviceHomeFragment.redRoundView.text = num.toString()
                    }else{
                        ViewVisibilityUtil.hide(DeviceHomeFragment.redRoundView)
                    }
                }
                // Page 1 replaces both the list reference and the adapter contents.
                if (currentPage == 1){
                    dataList = it.data
                    deviceAdapter.setList(it.data)
                }else{
                    // Past the last page nothing is added and the page number goes back, e.g.
                    // totalPage 3, load-more to page 4, back to 3.
                    if (currentPage > totalPage){
                        currentPage--
                    }else{
                        // When every returned row is already present, the adapter is only reset to
                        // dataList, so the same page loaded twice does not add duplicate rows.
                        if (dataList.containsAll(it.data)){
                            deviceAdapter.setList(dataList)
                        }else{
                            deviceAdapter.addData(it.data)
                            dataList.addAll(it.data)
                        }
                    }
                }
            }
        }
        viewModel.permissionResult.observe(this){
            // Starts from all 12 actions on each permission result and then removes the ones the
            // role does not allow; a user who matches none of the branches below keeps all 12.
            menuItems = arrayListOf(
                getString2(R.string.look_edit),
                getString2(R.string.loaction_gps),
                getString2(R.string.jizu_share),
                getString2(R.string.traffic_query),
                getString2(R.string.yue_control),
                getString2(R.string.device_electric),
                getString2(R.string.cloud_upgrade),
                getString2(R.string.device_remote),
                getString2(R.string.set_zhuan),
                getString2(R.string.set_quan),
                getString2(R.string.del),
                getString2(R.string.back_ding)
            )
            // the device's creator keeps nearly every entry
            if (it.data.created.isEqualStr("1")) {
                // The remote parameters entry stays only when configstatus is "0".
                if (!it.data.configstatus.isEqualStr("0")) {
                    menuItems.remove(getString2(R.string.device_remote))
                }
                // The cloud upgrade entry stays only when the stored row's updatemodem equals 1.
                if (!currentDataBean.updatemodem.isEqualInt(1)) {
                    menuItems.remove(getString2(R.string.cloud_upgrade))
                }
                // A creator cannot unsubscribe from their own unit.
                menuItems.remove(getString2(R.string.back_ding))
            } else {
                // A manager loses transfer, permission setting and delete, but keeps unsubscribe
                // and follows the same remote and upgrade rules as the creator.
                if (it.data.manage.isEqualStr("1")) {
                    menuItems.remove(getString2(R.string.set_zhuan))
                    menuItems.remove(getString2(R.string.set_quan))
                    menuItems.remove(getString2(R.string.del))
                    if (!it.data.configstatus.isEqualStr("0")) {
                        menuItems.remove(getString2(R.string.device_remote))
                    }
                    if (!currentDataBean.updatemodem.isEqualInt(1)) {
                        menuItems.remove(getString2(R.string.cloud_upgrade))
                    }
                } else {
                    // A control user keeps 5 entries: view/edit, location, share, traffic query
                    // and unsubscribe.
                    if (it.data.control.isEqualStr("1")) {
                        menuItems.remove(getString2(R.string.yue_control))
                        menuItems.remove(getString2(R.string.device_electric))
                        menuItems.remove(getString2(R.string.set_zhuan))
                        menuItems.remove(getString2(R.string.set_quan))
                        menuItems.remove(getString2(R.string.del))
                        menuItems.remove(getString2(R.string.cloud_upgrade))
                        menuItems.remove(getString2(R.string.device_remote))
                    } else {
                        // A subscriber keeps 4 entries: view/edit, location, share and
                        // unsubscribe.
                        if (it.data.subscribe.isEqualStr("1")) {
                            menuItems.remove(getString2(R.string.traffic_query))
                            menuItems.remove(getString2(R.string.yue_control))
                            menuItems.remove(getString2(R.string.device_electric))
                            menuItems.remove(getString2(R.string.device_remote))
                            menuItems.remove(getString2(R.string.set_zhuan))
                            menuItems.remove(getString2(R.string.set_quan))
                            menuItems.remove(getString2(R.string.del))
                            menuItems.remove(getString2(R.string.cloud_upgrade))
                        }
                    }
                }
            }
            // The menu opens only from this observer, after the role-based list is ready.
            showOperationMenu()
        }
        // After any delete, unsubscribe or similar operation, success or failure, the list reloads
        // from page 1 so it matches the server.
        viewModel.deleteResult.observe(this){
            // The server's info message is shown whether the operation succeeded or not.
            showToast(it.info)
            currentPage = 1
            loadDeviceList()
        }
        viewModel.transferResult.observe(this){
            // Hides the loading shown when the transfer was sent.
            LoadingUtil.hideLoading(this)
            showToast(it.info)
            currentPage = 1
            loadDeviceList()
        }
        viewModel.trafficResult.observe(this){
            LoadingUtil.hideLoading(this)
            // On success the total, used and remaining traffic are shown in a single dialog;
            // otherwise only the server message is shown.
            if (it.state == "ok"){
                XPopup.Builder(context).isDestroyOnDismiss(true).asConfirm(
                    getString2(R.string.traffic_details),
                    getString2(R.string.traffic_total) + it.data.total + "\n\n" +
                            getString2(R.string.traffic_used) + it.data.used + "\n\n" +
                            getString2(R.string.traffic_left) + it.data.left,
                    "",
                    "",
                    null,
                    null,
                    true
                ).show()
            }else{
                showToast(it.info)
            }
        }
        viewModel.upgradeResult.observe(this){
            LoadingUtil.hideLoading(this)
            // A successful upgrade request only shows a toast, while a refused one shows the
            // server message in a dialog titled with the upgrade entry.
            if (it.state == "ok"){
                showToast(it.info)
            }else{
                XPopup.Builder(context).isDestroyOnDismiss(true).asConfirm(
                    getString2(R.string.cloud_upgrade),
                    it.info,
                    "",
                    "",
                    null,
                    null,
                    true
                ).show()
            }
        }
    }

    private fun loadDeviceList(){
        // The single place list requests are made; it sends listType and whatever currentPage
        // holds at the time of the call.
        viewModel.loadDevices(listType,currentPage)
    }

    private fun showOperationMenu() {
        // Built once when the menu opens, from the current user token and the stored row, and
        // shared by delete and unsubscribe.
        val body = FormBody.Builder()
            .add("utoken",SpUtil.getMMKV().getString("userToken","").toString())
            .add("token",currentDataBean.token)
            .build()
        XPopup.Builder(context).isDestroyOnDismiss(true).asCenterList(
            "",
            menuItems.toTypedArray()
        ) { _, text ->
            when {
                text == getString2(R.string.look_edit) -> {
                    val bundle = Bundle()
                    bundle.putString("token", currentDataBean.token)
                    startFragmentForResult(
                        this,
                        EditDeviceInfoActivity::class.java,
                        2,
                        bundle
                    )
                }

                text == getString2(R.string.yue_control) -> {
                    val bundle = Bundle()
                    bundle.putString("token", currentDataBean.token)
                    startFragmentForResult(
                        this,
                        SubConCodeActivity::class.java,
                        2,
                        bundle
                    )
                }
                // Delete and unsubscribe both ask for confirmation first, then send the shared
                // body under different operation names; the deleteResult observer reloads page 1.
                text == getString2(R.string.del) -> {
                    XPopup.Builder(context).asConfirm("", getString2(R.string.del) + currentDataBean.gsname) {
                        viewModel.requestOperation(body,"gensetdeletejson")
                    }.show()
                }
                text == getString2(R.string.back_ding) -> {
                    XPopup.Builder(context).asConfirm(
                        "",
                        getString2(R.string.back_ding) + currentDataBean.gsname
                    ) {
                        viewModel.requestOperation(body,"unsubscribejson")
                    }.show()
                }
                text == getString2(R.string.set_quan) -> {
                    val bundle = Bundle()
                    bundle.putString("token", currentDataBean.token)
                    startActivityWithBundle(SetPermissionActivity::class.java, bundle)
                }
                // Map location needs fine location permission and the GPS provider turned on
                // before the map screen opens.
                text == getString2(R.string.loaction_gps) -> {
                    XXPermissions.with(this)
                        .permission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(object : OnPermissionCallback {
                            override fun onDenied(permissions: List<String>?, never: Boolean) {
                                // A denied permission always shows the refusal message; when it
                                // was not permanently denied, startPermissionActivity is also called with the denied
                                // permissions.
                                if (never) {
                                    showToast(getString2(R.string.refuse_location))
                                } else {
                                    showToast(getString2(R.string.refuse_location))
                                    XXPermissions.startPermissionActivity(this@DeviceHomeFragment, permissions)
                                }
                            }

                            override fun onGranted(permissions: List<String>?, all: Boolean) {
                                if (all) {
                                    // Uses the fragment's context, so the fragment has to be
                                    // attached when the grant arrives.
                                    val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                        val bundle = Bundle()
                                        // The map screen gets "interout" set to true and the whole
                                        // row as "devicelist".
                                        bundle.putBoolean("interout", true)
                                        bundle.putSerializable("devicelist", currentDataBean)
                                        startActivityWithBundle(MapStartActivity::class.java,bundle)
                                    } else {
                                        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                                            PopupMapGpsView(
                                                context!!,
                                                OnConfirmListener {
                                                    // Opens the system location settings with request
                                                    // code 1025; onActivityResult acts only on code 2,
                                                    // so coming back from there does not open the map.
                                                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),1025)
                                                }
                                            )
                                        ).show()
                                    }
                                } else {
                                    // A partial grant also counts as refused: the permission
                                    // screen opens and the refusal message is shown.
                                    XXPermissions.startPermissionActivity(this@DeviceHomeFragment, permissions)
                                    showToast(getString2(R.string.refuse_location))
                                }
                            }
                        })
                }
                text == getString2(R.string.jizu_share) -> {
                    val bundle = Bundle()
                    bundle.putString("gsname", currentDataBean.gsname)
                    bundle.putString("hostid", currentDataBean.hostid)
                    startActivityWithBundle(UnitShareActivity::class.java, bundle)
                }
                text == getString2(R.string.set_zhuan) -> {
                    // Transfer asks for the receiving account, and the trimmed input is sent as
                    // ruserid.
                    XPopup.Builder(context).isDestroyOnDismiss(true).asInputConfirm(
                        getString2(R.string.transfer_device),
                        "",
                        getString2(R.string.transfer_acc_input)
                    ) {
                        // A blank or spaces-only input shows the prompt again as a toast and sends
                        // nothing.
                        if (it.trim().toString().isEmpty()) {
                            showToast(getString2(R.string.transfer_acc_input))
                            return@asInputConfirm
                        }
                        // Sends both the current user's token and id together with the receiver
                        // and the unit token.
                        val body = FormBody.Builder()
                            .add("cutoken",SpUtil.getMMKV().getString("userToken","").toString())
                            .add("cuserid",SpUtil.getMMKV().getString("userid","").toString())
                            .add("ruserid",it.trim().toString())
                            .add("token", currentDataBean.token)
                            .build()
                        // The loading shown here is hidden by the transferResult observer.
                        LoadingUtil.showLoading(this, getString2(R.string.state_load))
                        viewModel.transferDevice(body)
                    }.show()
                }
                text == getString2(R.string.cloud_upgrade) -> {
                    // With either version string empty the entry does nothing: no dialog, no
                    // message.
                    if (currentDataBean.cmmnv.isNotEmpty() && currentDataBean.cmmsw.isNotEmpty()){
                        XPopup.Builder(context).isDestroyOnDismiss(true).asConfirm(
                            getString2(R.string.cloud_upgrade),
                            getString2(R.string.current_version) + ":${currentDataBean.cmmsw}" + "\n\n" +
                                    getString2(R.string.up_to_version) + ":${currentDataBean.cmmnv}",
                            "",
                            getString2(R.string.upgrade),
                            {
                                // The versions are compared number by number, so the upgrade is
                                // requested only when cmmnv is after cmmsw ("V1.10" is after "V1.9").
                                if (currentDataBean.cmmnv.isNewerVersion(currentDataBean.cmmsw)){
                                    val updateBody = FormBody.Builder()
                                        .add("token", currentDataBean.token)
                                        .add("utoken",SpUtil.getMMKV().getString("userToken","").toString())
                                        .add("language",SpUtil.getMMKV().getString("language","").toString())
                                        .build()
                                    // This path shows no loading, but the upgradeResult observer
                                    // hides loading anyway.
                                    viewModel.requestUpgrade(updateBody)
                                }else{
                                    showToast(getString2(R.string.up_to_not))
                                }
                            },
                            null,
                            true
                        ).show()
                    }
                }
                text == getString2(R.string.traffic_query) -> {
                    // Traffic is looked up only for units with a card number, sending the unit id,
                    // the card and the stored language.
                    if (currentDataBean.card.isNotEmpty()){
                        LoadingUtil.showLoading(this, getString2(R.string.state_load))
                        val trafficBody = FormBody.Builder()
                            .add("gensetid",currentDataBean.id.toString())
                            .add("card",currentDataBean.card)
                            .add("language",SpUtil.getMMKV().getString("language","").toString())
                            .build()
                        // The loading shown above is hidden by the trafficResult observer.
                        viewModel.loadTraffic(trafficBody)
                    }else showToast(getString2(R.string.traffic_error))
                }
                text == getString2(R.string.device_electric) -> {
                    val bundle = Bundle()
                    bundle.putSerializable("devicelist",currentDataBean)
                    // The fence screen gets the whole stored row as "devicelist".
                    startActivityWithBundle(DeviceFenceActivity::class.java,bundle)
                }
                text == getString2(R.string.device_remote) -> {
                    // The remote parameters entry first asks for read and write storage
                    // permissions and hands the result to a DeviceHomeCallback built with this
                    // fragment.
                    XXPermissions.with(context)
                        .permission(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(DeviceHomeCallback(this@DeviceHomeFragment))
                }
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is used for the device details and edit screens; a successful return from
        // either reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 2){
            currentPage = 1
            // A return with any other code or result leaves the list as it is.
            loadDeviceList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // initView may not have run before the fragment is destroyed, so the timer is cancelled
        // only if it was created.
        if (this::countDownTimer.isInitialized){
            countDownTimer.cancel()
        }
    }

    /** The reloads stopped in onStop start again, the first at once; cancelling first keeps one countdown running. */
    override fun onStart() {
        super.onStart()
        // The timer exists only after initView, so starts that come before it do nothing here.
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            countDownTimer.start()
        }
    }

    /** Cancelling here stops background reloads while the fragment is not visible; onStart restarts them. */
    override fun onStop() {
        super.onStop()
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failed list request stops the spinners here; failures with other request codes
        // get no handling in this method.
        when(loadStatus.requestCode){
            "gensetlistjson" -> {
                mDataBind.homePagerRefresh.finishRefresh()
                mDataBind.homePagerRefresh.finishLoadMore()
            }
        }
    }

    override fun onLoadRetry() {
        // Retry shows the loading state and asks again for the current page; currentPage is not
        // reset.
        showLoadingUi()
        loadDeviceList()
    }
}
