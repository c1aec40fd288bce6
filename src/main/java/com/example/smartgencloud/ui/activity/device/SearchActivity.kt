/*
 * Searches the user's devices by the text typed into a field, lists the matches, and opens a
 * per-device action menu trimmed to the user's rights on that device. Each text change calls
 * viewModel.searchDevice, and the replies arrive through LiveData observers registered in
 * onRequestSuccess, which fill both the adapter and databean. A long press or the "more" icon
 * first stores the row in currentDataBean and then asks for permissions. onPermissionResult builds
 * preList, and showPop turns the chosen label into a screen launch, a confirm popup or a
 * view-model request whose reply comes back through the same observers. Delete, transfer and an OK
 * result for request code 2 reload the list.
 */
package com.example.smartgencloud.ui.activity.device

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.LoadingUtil
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.hideKeyboardForActivity
import app.common.util.isEqualInt
import app.common.util.isEqualStr
import app.common.util.isNewerVersion
import app.common.util.startActivityForResultWithBundle
import app.common.util.startActivityWithBundle
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivitySearchBinding
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.entity.DevicePermissionBean
import com.example.smartgencloud.entity.TrafficBean
import com.example.smartgencloud.entity.UpgradeBean
import com.example.smartgencloud.ui.activity.device.adapter.DeviceListAdapter
import com.example.smartgencloud.ui.activity.device.viewmodel.DeviceHomeViewModel
import com.example.smartgencloud.ui.activity.remote.RemoteActivity
import com.example.smartgencloud.ui.activity.setdevice.EditDeviceInfoActivity
import com.example.smartgencloud.ui.activity.setdevice.SetPermissionActivity
import com.example.smartgencloud.ui.activity.setdevice.SubConCodeActivity
import com.example.smartgencloud.ui.activity.setdevice.UnitShareActivity
import com.example.smartgencloud.ui.activity.setmap.MapStartActivity
import com.example.smartgencloud.view.PopupMapGpsView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.hjq.permissions.OnPermissionCallback
import app.garlador.ui.callback.SearchResultCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import okhttp3.FormBody
import app.common.util.textString

/**
 * The generic arguments tie this screen to DeviceHomeViewModel, used here as viewModel, and to
 * ActivitySearchBinding, used here as mDataBind.
 */
class SearchActivity : BaseActivity<DeviceHomeViewModel, ActivitySearchBinding>() {

    /**
     * Created and attached in initView before initListener registers its listeners on it, so that
     * order must be kept.
     */
    lateinit var deviceAdapter: DeviceListAdapter
    /**
     * Assigned only when a search reply's state is not "error". Row and child clicks index into it
     * by adapter position, so it has to hold the same list the adapter shows.
     */
    lateinit var databean: MutableList<DeviceListBean.DeiviceBean>
    /**
     * The labels of the action menu, rebuilt from scratch on every permission reply and then read
     * by showPop.
     */
    var preList: ArrayList<String> = ArrayList()
    /**
     * The row whose menu is open, set just before loadPermissions. onPermissionResult, showPop and
     * onRemotePermissionResult all read it, so it must be set before any of them runs.
     */
    lateinit var currentDataBean: DeviceListBean.DeiviceBean

    /**
     * Attaches the adapter and a vertical layout manager, runs a first search with whatever the
     * field holds, then wires the listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        deviceAdapter = DeviceListAdapter()
        mDataBind.startSearchList.adapter = deviceAdapter
        mDataBind.startSearchList.layoutManager = LinearLayoutManager(this)
        requestResult()
        initListener()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Registers one observer per result LiveData with this activity as lifecycle owner, so updates
     * reach the handlers only while the screen is active.
     */
    override fun onRequestSuccess() {
        viewModel.deviceListResult.observe(this) { deviceListBean ->
            onDeviceListResult(deviceListBean)
        }
        viewModel.permissionResult.observe(this) {
            onPermissionResult(it)
        }
        viewModel.deleteResult.observe(this) {
            onDeleteResult(it)

        }
        viewModel.transferResult.observe(this) {
            onTransferResult(it)

        }
        viewModel.trafficResult.observe(this) {
            onTrafficResult(it)
        }
        viewModel.upgradeResult.observe(this){
            onUpgradeResult(it)
        }
    }

    /**
     * A state of "ok" only toasts the server's info text. Any other state shows it in a confirm
     * popup whose trailing true hides the cancel button, leaving a single button.
     */
    private fun onUpgradeResult(it: UpgradeBean) {
        LoadingUtil.hideLoading(this)
        if (it.state=="ok"){
            showToast(it.info)
        }else{
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm(getString2(R.string.cloud_upgrade),
                    it.info,"","",null,null,true).show()
        }
    }

    /**
     * On "ok" the three figures appear as labelled lines separated by blank lines. For example,
     * total 100, used 30 and left 70 show as the total label followed by 100, the used label
     * followed by 30 and the left label followed by 70. Any other state only toasts info.
     */
    private fun onTrafficResult(it: TrafficBean) {
        LoadingUtil.hideLoading(this)
        if (it.state=="ok"){
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm(getString2(R.string.traffic_details),
                    getString2(R.string.traffic_total)+it.data.total+"\n\n" +
                            getString2(R.string.traffic_used) + it.data.used + "\n\n" +
                            getString2(R.string.traffic_left) + it.data.left, "", "", null, null, true).show()
        }else{
            showToast(it.info)
        }
    }

    private fun onTransferResult(it: DevicePermissionBean) {
        LoadingUtil.hideLoading(this)
        showToast(it.info)
        // After a transfer, whatever its answer, the list is reloaded, so what is shown matches the
        // server again.
        requestResult()
    }

    private fun onDeleteResult(it: DevicePermissionBean) {
        showToast(it.info)
        // Same as onTransferResult, but the loading indicator is left showing until the reload hides
        // it.
        requestResult()
    }

    /**
     * Starts from all 12 labels and removes those the user may not use. For example, with manage
     * "1", configstatus "1" and updatemodem 0, the transfer, permission, delete, remote and
     * upgrade labels go, which leaves 7 entries.
     */
    private fun onPermissionResult(it: DevicePermissionBean) {
        preList = arrayListOf( getString2(R.string.look_edit),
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
            getString2(R.string.back_ding))
        // Only the first branch whose flag is "1" applies, in the order created, manage, control,
        // subscribe. If none of the flags is "1", the full list of 12 is shown.
        when{
            it.data.created.isEqualStr("1") -> {
                // Remote is offered only when configstatus is exactly "0".
                if (!it.data.configstatus.isEqualStr("0")) {
                    preList.remove(getString2(R.string.device_remote))
                }
                // Upgrade stays only when the selected row's updatemodem equals 1. That value
                // comes from currentDataBean, not from the permission reply.
                if (!currentDataBean.updatemodem.isEqualInt(1)) preList.remove(getString2(R.string.cloud_upgrade))
                // The created branch is the only one that drops the unsubscribe entry.
                preList.remove(getString2(R.string.back_ding))
            }
            it.data.manage.isEqualStr("1") -> {
                preList.remove(getString2(R.string.set_zhuan))
                preList.remove(getString2(R.string.set_quan))
                preList.remove(getString2(R.string.del))
                if (!it.data.configstatus.isEqualStr("0")) {
                    preList.remove(getString2(R.string.device_remote))
                }
                if (!currentDataBean.updatemodem.isEqualInt(1)) preList.remove(getString2(R.string.cloud_upgrade))
            }
            // Removes 7 labels, leaving view/edit, GPS location, share, traffic and unsubscribe.
            it.data.control.isEqualStr("1") -> {
                preList.remove(getString2(R.string.yue_control))
                preList.remove(getString2(R.string.device_electric))
                preList.remove(getString2(R.string.set_zhuan))
                preList.remove(getString2(R.string.set_quan))
                preList.remove(getString2(R.string.del))
                preList.remove(getString2(R.string.cloud_upgrade))
                preList.remove(getString2(R.string.device_remote))
            }
            // Removes 8 labels, leaving only view/edit, GPS location, share and unsubscribe.
            it.data.subscribe.isEqualStr("1") -> {
                preList.remove(getString2(R.string.traffic_query))
                preList.remove(getString2(R.string.yue_control))
                preList.remove(getString2(R.string.device_electric))
                preList.remove(getString2(R.string.device_remote))
                preList.remove(getString2(R.string.set_zhuan))
                preList.remove(getString2(R.string.set_quan))
                preList.remove(getString2(R.string.del))
                preList.remove(getString2(R.string.cloud_upgrade))
            }
        }
        showPop()
    }

    /**
     * An "error" state clears the adapter and reports no data. Otherwise the adapter and databean
     * receive the same list, which keeps click positions aligned with the rows.
     */
    private fun onDeviceListResult(it: DeviceListBean) {
        LoadingUtil.hideLoading(this)
        if (it.state=="error") {
            deviceAdapter.setList(null)
            showToast(getString2(R.string.no_data_yet))
            return
        }
        LoadingUtil.hideLoading(this)
        deviceAdapter.setList(it.data)
        databean = it.data
    }

    /**
     * Shows the loading indicator, which onDeviceListResult hides, and searches with the field's
     * current text.
     */
    private fun requestResult(){
        LoadingUtil.showLoading(this,getString2(R.string.state_load))
        viewModel.searchDevice(mDataBind.startSearchContent.textString())
    }

    /**
     * This body carries the stored user token (empty when absent) and the device token. It is
     * built once per menu and is shared by the delete and unsubscribe confirmations.
     */
    private fun showPop() {
        val body = FormBody.Builder()
            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
            .add("token", currentDataBean.token).build()
        XPopup.Builder(this).isDestroyOnDismiss(true).asCenterList(
            "", preList.toTypedArray()
        ) { _, text->
            when (text) {
                getString2(R.string.look_edit) -> {
                    val bundle = Bundle()
                    bundle.putString("token", currentDataBean.token)
                    // Request code 2 makes onActivityResult reload the list when the editor
                    // returns RESULT_OK. The sub-control entry below uses the same code.
                    startActivityForResultWithBundle(
                        this,
                        EditDeviceInfoActivity::class.java, 2, bundle
                    )
                }
                getString2(R.string.yue_control) -> {
                    val bundle = Bundle()
                    bundle.putString("token", currentDataBean.token)
                    startActivityForResultWithBundle(
                        this,
                        SubConCodeActivity::class.java, 2, bundle
                    )
                }
                getString2(R.string.del) -> {
                    // Nothing is sent until the user confirms. The request then goes to
                    // requestOperation with the operation name, without a loading indicator here.
                    XPopup.Builder(this).asConfirm("",
                        getString2(R.string.del) + currentDataBean.gsname
                    ) { viewModel.requestOperation(body,"gensetdeletejson") }.show()
                }
                getString2(R.string.back_ding) -> {
                    XPopup.Builder(this).asConfirm("",
                        getString2(R.string.back_ding) + currentDataBean.gsname
                    ) { viewModel.requestOperation(body,"unsubscribejson") }.show()
                }
                getString2(R.string.set_quan) -> {
                    val bundle = Bundle()
                    bundle.putString("token", currentDataBean.token)
                    startActivityWithBundle(
                        SetPermissionActivity::class.java, bundle
                    )
                }
                getString2(R.string.loaction_gps) -> {
                    // Needs fine location before the map opens. Granting leads to a check of the
                    // GPS provider, and refusal leads to the app's permission settings.
                    XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                // all is true only when every requested permission was granted.
                                if (all) {
                                    //判断GPS是否打开
                                    val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                                    val gpsEnabled: Boolean =
                                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                    // When GPS is off, a popup offers the system location settings
                                    // under request code 1025. onActivityResult does not act on
                                    // that code, so returning from settings does not reload the
                                    // list.
                                    if (gpsEnabled) {
                                        // 权限授予成功
                                        val bundle = Bundle()
                                        bundle.putBoolean("interout", true)
                                        // Passes the whole row object, so DeiviceBean must be
                                        // Serializable for the bundle.
                                        bundle.putSerializable("devicelist", currentDataBean)
                                        startActivityWithBundle(
                                            MapStartActivity::class.java, bundle
                                        )
                                            } else {
                                                XPopup.Builder(this@SearchActivity)
                                                    .isDestroyOnDismiss(true)
                                                    .asCustom(PopupMapGpsView(this@SearchActivity) {
                                                        startActivityForResult(
                                                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1025
                                                        )
                                                    })
                                                    .show()
                                            }
                                } else {
                                    // 权限授予失败
                                    XXPermissions.startPermissionActivity(
                                            this@SearchActivity, permissions
                                        )
                                    showToast(
                                        getString2(R.string.refuse_location))
                                }
                            }

                            override fun onDenied(
                                list: List<String>?,
                                never: Boolean
                            ) {
                                // Both branches show the same refusal message; only the
                                // non-permanent case also goes on to call startPermissionActivity with the denied
                                // permissions.
                                if (never) showToast(
                                        getString2(R.string.refuse_location))
                                else{
                                    showToast(
                                        getString2(R.string.refuse_location))
                                    XXPermissions.startPermissionActivity(
                                        this@SearchActivity, list)
                                }
                            }
                        })
                }
                // The share screen receives only the unit's name and hostid, not its token.
                getString2(R.string.jizu_share) -> {
                    val bundle = Bundle()
                    bundle.putString("gsname", currentDataBean.gsname)
                    bundle.putString("hostid", currentDataBean.hostid)
                    startActivityWithBundle(
                        UnitShareActivity::class.java,bundle
                    )
                }
                getString2(R.string.set_zhuan) -> {
                    // Asks for the recipient's account. Input that is blank after trimming only
                    // repeats the prompt as a toast and sends nothing.
                    XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asInputConfirm(getString2(R.string.transfer_device),
                            "", getString2(R.string.transfer_acc_input)) { it ->
                                if (it.trim().isEmpty()) showToast(
                                        getString2(R.string.transfer_acc_input))
                                else {
                                    // Holds the current user's token and id, the trimmed recipient
                                    // id and the device token. It is separate from the shared body
                                    // above, which lacks the user id.
                                    val body = FormBody.Builder()
                                        .add("cutoken", SpUtil.getMMKV().getString("userToken", "").toString())
                                        .add("cuserid", SpUtil.getMMKV().getString("userid", "").toString())
                                        .add("ruserid", it.trim())
                                        .add("token", currentDataBean.token).build()
                                    LoadingUtil.showLoading(this,getString2(R.string.state_load))
                                    viewModel.transferDevice(body)
                                }
                        }.show()
                }
                getString2(R.string.cloud_upgrade) -> {
                    // When either version string is null or empty, choosing upgrade does nothing
                    // at all.
                    if (!currentDataBean.cmmnv.isNullOrEmpty() && !currentDataBean.cmmsw.isNullOrEmpty()){
                        XPopup.Builder(this).isDestroyOnDismiss(true)
                            .asConfirm(getString2(R.string.cloud_upgrade),
                                getString2(R.string.current_version) + ":" + currentDataBean.cmmsw+"\n\n"+getString2(R.string.up_to_version) + ":" + currentDataBean.cmmnv,
                                "", getString2(R.string.upgrade), {
                                    // Compared number by number, so "V1.10" is newer than "V1.9".
                                    if (currentDataBean.cmmnv.isNewerVersion(currentDataBean.cmmsw)){
                                        val body = FormBody.Builder()
                                            .add("token", currentDataBean.token)
                                            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                                            .add("language", SpUtil.getMMKV().getString("language", "").toString()).build()
                                        // onUpgradeResult hides the indicator that is shown right
                                        // after this request.
                                        viewModel.requestUpgrade(body)
                                        LoadingUtil.showLoading(this,getString2(R.string.state_load))
                                    }else{
                                        showToast(
                                            getString2(R.string.up_to_not))
                                    }
                                }, null, true).show()

                    }
                }
                getString2(R.string.traffic_query) -> {
                    // A traffic query needs the row's card number and sends the numeric id as
                    // gensetid. Without a card, only an error toast appears.
                    if (!currentDataBean.card.isNullOrEmpty()){
                        LoadingUtil.showLoading(this,getString2(R.string.state_load))
                        val body = FormBody.Builder()
                            .add("gensetid", currentDataBean.id.toString())
                            .add("card", currentDataBean.card)
                            .add("language", SpUtil.getMMKV().getString("language", "").toString()).build()
                        viewModel.loadTraffic(body)
                    }else{
                        showToast(
                            getString2(R.string.traffic_error))
                    }
                }
                // Opens the fence screen with the whole serialized row.
                getString2(R.string.device_electric)->{
                    val bundle = Bundle()
                    bundle.putSerializable("devicelist", currentDataBean)
                    startActivityWithBundle(
                        DeviceFenceActivity::class.java, bundle
                    )
                }
                getString2(R.string.device_remote)->{
                    // Remote parameters need both storage permissions first. The outcome is handed
                    // to a SearchResultCallback built with this activity.
                    XXPermissions.with(this)
                        .permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).request(SearchResultCallback(this))
                }
            }
        }.show()
    }

    /**
     * Registers cancel, text, editor and adapter listeners. Must run after initView has created
     * deviceAdapter.
     */
    fun initListener() {
        ViewClickUtil.setOnClick(mDataBind.startSearchCancel) {
            finish()
        }
        // Each keystroke starts a new search with the full field text and shows no loading
        // indicator. The replies update the list through the same observer.
        mDataBind.startSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                doSearch(sequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // The search key only hides the keyboard and consumes the action, since searching already
        // happens on every change. Other actions return false and keep their default handling.
        mDataBind.startSearchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboardForActivity(this)
                return@setOnEditorActionListener true
            }
            false
        }

        // A tap opens the device details with token, module name, name and template read from
        // databean at the tapped position.
        deviceAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("devicetoken", databean[position].token)
            bundle.putString("modulename", databean[position].modulename)
            bundle.putString("gsname", databean[position].gsname)
            bundle.putString("template", databean[position].template)
            startActivityWithBundle(
                DeviceInfoActivity::class.java, bundle
            )
        }

        // A long press does the same as the "more" icon: it remembers the row and asks for its
        // permissions, which leads to the menu.
        deviceAdapter.setOnItemLongClickListener { _, _, position ->
            currentDataBean = databean[position]
            viewModel.loadPermissions(databean[position].token)
            true
        }

        deviceAdapter.addChildClickViewIds(R.id.device_list_more, R.id.device_item_img)
        // A local captured by the listener below and shared by both child views, so a tap on
        // either one also blocks a tap on the other.
        var mLastClickTime: Long = 0
        deviceAdapter.setOnItemChildClickListener { _, view, position ->
            // ignore repeated clicks within 300 ms
            val currentTime = System.currentTimeMillis()
            // Starting at 0 lets the first tap through. For example, a tap at 1000 ms is accepted,
            // one at 1200 ms is ignored (200 < 300), and one at 1300 ms is accepted.
            if (mLastClickTime == 0L || currentTime - mLastClickTime >= 300) {
                mLastClickTime = currentTime
            } else return@setOnItemChildClickListener
            when (view.id) {
                R.id.device_item_img -> {
                    // Collects every row's image in list order, so the tapped position also
                    // indexes that row's picture in the viewer.
                    val photos = ArrayList<Any>()
                    for (i in databean) {
                        photos.add(i.gsimg)
                    }
                    XPopup.Builder(this@SearchActivity).asImageViewer(
                        view.findViewById<ImageView>(R.id.device_item_img),position,
                        photos,object : OnSrcViewUpdateListener {
                            override fun onSrcViewUpdate(
                                popupView: ImageViewerPopupView, position: Int
                            ) {
                                // Only the tapped row's image view is at hand, so after the viewer
                                // pages to another picture no source view is given.
                                popupView.updateSrcView(null)
                            }
                        }, SmartGlideImageLoader()
                    ).show()
                }
                R.id.device_list_more -> {
                    currentDataBean = databean[position]
                    viewModel.loadPermissions(databean[position].token)
                }
            }
        }
    }

    private fun doSearch(content: String) {
        viewModel.searchDevice(content)
    }

    /**
     * Only request code 2 with RESULT_OK reloads the list. Code 1025 and any other result are left
     * to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 2 && resultCode == RESULT_OK -> {
                requestResult()
            }
        }
    }


    companion object {
        /** The storage permissions for the parameter files were granted or not: open the unit's remote parameters. */
        @JvmStatic
        fun onRemotePermissionResult(activity: SearchActivity, permissions: List<String>, all: Boolean) {
                            // Reads activity.currentDataBean, so it relies on a row having been
                            // selected through the menu. When any storage permission is missing,
                            // it opens the permission settings and shows a toast.
                            if (all) {
                                val bundle = Bundle()
                                bundle.putSerializable("device", activity.currentDataBean)
                                startActivityWithBundle(
                                    RemoteActivity::class.java, bundle
                                )
                            } else {
                                XXPermissions.startPermissionActivity(activity, permissions)
                                showToast(
                                    getString2(R.string.permission_dis))
                            }
        }
    }
}
