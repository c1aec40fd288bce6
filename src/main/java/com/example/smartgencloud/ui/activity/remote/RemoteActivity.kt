/*
 * Lists a device's remote modules as a two-level expandable list and manages its parameter
 * configuration between the device, local storage and .hgm files. Tapping a leaf, or a group with
 * no children, opens RemoteDetailActivity with the device and that row's navid, moduleid and
 * title. The toolbar menu starts one of six actions: read, merge and submit parameters, load, save
 * or share a file. Each action calls the view model, and its observers continue the work. The
 * steps share isSaveAs, readDeviceType, moduleid and the MMKV keys deviceOneData (read from the
 * device), deviceThreeData (loaded from a file) and deviceFileName.
 */
package com.example.smartgencloud.ui.activity.remote

import android.content.Intent
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.util.ActivityStack
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.startActivityWithBundle
import app.common.util.toJson2
import app.config.file.FileUtil
import com.common.net.model.base.LoadStatusEntity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityRemoteBinding
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.entity.RemoteBean
import com.example.smartgencloud.entity.configRead
import com.example.smartgencloud.ui.activity.remote.viewmodel.RemoteViewModel
import com.example.smartgencloud.view.CustomBubbleAttachPopup
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import java.io.File
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.util.DisplayUtil
import app.common.util.LoadingUtil
import app.common.util.ToolbarHelper

class RemoteActivity :BaseActivity<RemoteViewModel, ActivityRemoteBinding>() {

    /**
     * Assigned only in onRequestSuccess from the "device" extra. Every token, modulename or
     * seriesname read below needs that assignment first.
     */
    lateinit var deviceInfo: DeviceListBean.DeiviceBean//当前设备信息
    /**
     * Records which read came last: 0 until a menu action sets it, 1 after option 0 and 2 after
     * option 1. It is never reset to 0 here. Options 3 and 4 use it to choose between reading
     * module parameters first and going straight to the config list.
     */
    var isSaveAs: Int = 0
    var moduleid: String = ""//当前模块
    var readDeviceType: Int = 0//0.默认 1.保存到当前文件 2.另存为新文件


    /**
     * Reloads the module list for the current device token, and initView also calls it for the
     * first load.
     */
    override fun onLoadRetry() {
        viewModel.getRemoteList(deviceInfo.token)
    }

    override fun onRequestSuccess() {
        intent.extras?.let {
            deviceInfo = it.getSerializable("device") as DeviceListBean.DeiviceBean
        }

        ToolbarHelper.initToolbar(
            toolbar, getString2(R.string.remote_module_one),
            rightIcon = R.drawable.ic_remote_add, onToolbarBack = {
                finish()
            }, onToolbarRightClick = {
                showXpopupRemote()
            }
        )

        // Clears the three shared keys on entry, because every merge and save below reads them.
        // Values left from another device would otherwise be merged in or reused as the file name.
        SpUtil.getMMKV().removeValuesForKeys(arrayOf("deviceOneData", "deviceThreeData", "deviceFileName"))
    }

    override fun initView(savedInstanceState: Bundle?) {
        onLoadRetry()

        mDataBind.recyWhiteList.linear().setup {
            // Only one group can be open at a time, so opening a group closes any other open
            // group.
            singleExpandMode = true
            addType<RemoteBean>(R.layout.layout_item_remote)
            addType<RemoteBean.RemoteChildren>(R.layout.layout_item_remote_item)
            onBind {
                val viewType = itemViewType
                if (viewType == R.layout.layout_item_remote) { //第一级菜单
                    val model = getModel<RemoteBean>()
                    findView<TextView>(R.id.tv_function_item).run {
                        text = model.name
                    }
                    val viewImage: ImageView = findView(R.id.iv_remote_item)
                    //更新ui
                    if (model.itemExpand) { //被展开了
                        // The arrow turns 90 degrees over one second when the group is open and
                        // back to 0 when it is closed, following itemExpand on each bind.
                        ViewCompat.animate(viewImage)
                            .setDuration(1000L)
                            .setInterpolator(DecelerateInterpolator())
                            .rotation(90.0f)
                            .start()
                    } else { //被收起
                        ViewCompat.animate(viewImage)
                            .setDuration(1000L)
                            .setInterpolator(DecelerateInterpolator())
                            .rotation(0.0f)
                            .start()
                    }

                } else if (viewType == R.layout.layout_item_remote_item) { //第二级子菜单
                    val model = getModel<RemoteBean.RemoteChildren>()
                    findView<TextView>(R.id.tv_function_item_item).apply {
                        text = model.name
                    }
                }

            }
            R.id.ll_function_item_item.onClick {
                //设置Bundle传递菜单设备信息跳转到下一级菜单页
                val childModel = getModel<RemoteBean.RemoteChildren>()
                val bundle = Bundle()
                bundle.putSerializable("device", deviceInfo)
                bundle.putString("navid", childModel.navid)
                bundle.putString("moduleid", childModel.moduleid)
                bundle.putString("title", childModel.name)
                startActivityWithBundle(RemoteDetailActivity::class.java, bundle)
            }
            R.id.ll_function_item.onClick {

                val model = getModel<RemoteBean>()
                //模块下面的子数据如果为空则直接跳转详情页
                if (!model.children.isNullOrEmpty()) { //有第二级子目录
                    //列表数据展开与折叠
                    if (model.itemExpand) {
                        //折叠
                        collapse()
                    } else {
                        //展开
                        expand()
                    }
                    // Rebinding is what runs onBind again, so the group's arrow rotation matches
                    // its new itemExpand state.
                    notifyDataSetChanged()
                } else { //第一级下是空的
                    val bundle = Bundle()
                    bundle.putSerializable("device", deviceInfo)
                    bundle.putString("navid", model.navid)
                    bundle.putString("moduleid", model.moduleid)
                    bundle.putString("title", model.name)
                    startActivityWithBundle(RemoteDetailActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * 注册各接口结果的回调
     */
    override fun initObserver() {
        viewModel.remoteListResult.observe(this, Observer {
            // The list is diffed against the current models rather than replaced, so unchanged
            // rows keep their views.
            mDataBind.recyWhiteList.setDifferModels(it)
            // The first module becomes the current one; a unit without modules has none.
            moduleid = it.firstOrNull()?.moduleid ?: ""
        })

        //设备链接获取参数保存到手机返回的结果
        viewModel.deviceParamsResult.observe(this, Observer {
            when (isSaveAs) {
                1 -> { //从设备读取配置到手机，保存时需要兼容之前读取的数据进行合并
                    // A missing key decodes to the empty default, so the non-null assertion holds.
                    val oneData = SpUtil.getMMKV().decodeString("deviceOneData", "")!!
                    if (oneData.isNotEmpty()) { //需要与之前读取的数据进行合并
                        // The stored JSON is parsed into a LinkedHashMap, so its key order is kept
                        // when it is encoded again. Keys returned by compareMaps overwrite the
                        // same keys in the earlier read.
                        val oneMap = JSON.parseObject(oneData, LinkedHashMap<String, Int>().javaClass)
                        oneMap.putAll(
                            FileUtil().compareMaps(oneMap, it, 1)
                        )
                        SpUtil.getMMKV().encode("deviceOneData", oneMap.toJson2())
                    } else {
                        SpUtil.getMMKV().encode("deviceOneData", it.toJson2())
                    }
                    LoadingUtil.hideLoading(this)
                    showToast(getString2(R.string.remote_module_eight))
                }
                2 -> { //从设备读取配置到手机本地后，想要把最新配置保存到设备上，也需要兼容之前的配置做合并
                    val threeData = SpUtil.getMMKV().decodeString("deviceThreeData")
                    // Option 1 sets isSaveAs to 2 only when deviceThreeData is non-empty, so this
                    // parse has data to read.
                    val threeMap = JSON.parseObject(threeData, LinkedHashMap<String, Int>().javaClass)
                    // The fresh device read and the edited values are combined by compareMaps, and
                    // only that result is submitted.
                    val finalMap = FileUtil().compareMaps(it, threeMap, 1)
                    viewModel.saveDeviceParams(deviceInfo.token, finalMap.toJson2())
                }
            }
        })

        //修改已经保存成功的设备命令集合
        viewModel.saveParamsResult.observe(this, Observer {
            LoadingUtil.hideLoading(this)
            // After a successful submit the edited values are dropped, so option 1 shows its "no
            // edited data" message until a file is loaded again.
            SpUtil.getMMKV().remove("deviceThreeData")
            showToast(it.info)
        })

        //获取参数配置列表回调，按readDeviceType保存
        viewModel.configReadResult.observe(this, Observer {
            // Values loaded from a file, parsed like deviceOneData so the key order stays.
            val map =
                JSON.parseObject(
                    SpUtil.getMMKV().decodeString("deviceThreeData"),
                    LinkedHashMap<String, Int>().javaClass
                )
            // deviceOneData was written either by moduleParamsResult just before this list was
            // requested, or by an earlier option 0.
            val oneMapData = SpUtil.getMMKV().decodeString("deviceOneData")
            val oneMap = JSON.parseObject(oneMapData, LinkedHashMap<String, Int>().javaClass)
            // The null-safe check also covers a missing deviceThreeData. In that case the device
            // values are saved unmerged.
            if (map?.isEmpty() == false) {
                oneMap.putAll(
                    FileUtil().compareMaps(
                        oneMap,
                        map, //已经编辑过的
                        1
                    )
                )
            }
            // readDeviceType is 1 for option 3, which saves to the current file, and 2 for option
            // 4, which asks for a file name. Any other value saves nothing.
            when (readDeviceType) {
                1 -> saveDeviceConfigure(oneMap, it)
                2 -> saveAsDeviceConfigure(oneMap, it)
            }
        })

        //单个模块发送获取咱数集命令结果
        viewModel.moduleParamsResult.observe(this, Observer {
            // Replaces any earlier device read with this module's parameters. The config list
            // request is then chained, so configReadResult always sees fresh data.
            SpUtil.getMMKV().encode("deviceOneData", it.toJson2())
            viewModel.getConfigReadList(moduleid)
        })
    }

    /**
     * 保存当前设备到指定本地文件
     */
    private fun saveAsDeviceConfigure(cmap: Map<String, Int>, list: ArrayList<configRead>) {
        // The loading dialog from option 4 is hidden before the name dialog opens, and it is shown
        // again once a name is confirmed.
        LoadingUtil.hideLoading(this)
        var succ = false
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val date = sdf.format(Date())
        // The default name is modulename, an underscore, then a 14-digit timestamp from year down
        // to second. For modulename "ABC" that gives "ABC_" followed by 14 digits.
        val defaultName = deviceInfo.modulename + "_" + date
        // The generated name is stored before the dialog is shown, so a later "save to current
        // file" finds a non-empty name even if this dialog is dismissed; a confirmed name replaces it.
        SpUtil.getMMKV().encode("deviceFileName", defaultName)

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .isCenterHorizontal(true)
            .asInputConfirm(
                getString2(R.string.remote_module_nine),
                "", defaultName, ""
            ) { input ->
                LoadingUtil.showLoading(this, getString2(R.string.state_load))
                SpUtil.getMMKV().encode("deviceFileName", input)
                // succ is set before the coroutine reads it, so the toast after the three-second
                // wait reflects this write.
                succ = FileUtil().writeConfigFile(deviceInfo.seriesname, input, cmap, list)
                lifecycleScope.launch {
                    // The loading dialog stays at least three seconds whatever the write time.
                    // lifecycleScope cancels the wait if the activity is destroyed.
                    delay(3000)
                    LoadingUtil.hideLoading(this@RemoteActivity)
                    if (succ) {
                        showToast(getString2(R.string.remote_module_ten))
                    }
                }
            }
            .show()
    }

    /**
     * 保存当前选择本地文件参数到设备中
     */
    private fun saveDeviceConfigure(cmap: Map<String, Int>, list: ArrayList<configRead>) {
        // The name is empty only when no file has been loaded, saved as or generated since entry.
        val defaultName = SpUtil.getMMKV().decodeString("deviceFileName", "")!!
        // With no name yet, this branch repeats the save-as dialog, so the first save to the
        // "current" file also asks for a name.
        if (defaultName.isEmpty()) {
            LoadingUtil.hideLoading(this)
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val date = sdf.format(Date())
            val defaultName = deviceInfo.modulename + "_" + date
            SpUtil.getMMKV().encode("deviceFileName", defaultName)
            //输入文件名弹窗
            var succ = false
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asInputConfirm(
                    getString2(R.string.remote_module_nine),
                    "", defaultName, ""
                ) { input ->
                    SpUtil.getMMKV().encode("deviceFileName", input)
                    succ = FileUtil().writeConfigFile(deviceInfo.seriesname, input, cmap, list)
                    LoadingUtil.showLoading(this, getString2(R.string.state_load))
                    lifecycleScope.launch {
                        delay(3000)
                        LoadingUtil.hideLoading(this@RemoteActivity)
                        if (succ) {
                            showToast(getString2(R.string.remote_module_ten))
                        }
                    }
                }
                .show()
        } else { //之前读取或者已经保存过的，直接追加内容到当前文件中
            // A known name is reused with no dialog, so the file loaded by option 2 or saved last
            // is written again.
            val saved = FileUtil().writeConfigFile(deviceInfo.seriesname, defaultName, cmap, list)
            lifecycleScope.launch {
                delay(3000)
                LoadingUtil.hideLoading(this@RemoteActivity)
                if (saved) {
                    showToast(getString2(R.string.remote_module_ten))
                }
            }
        }
    }

    /**
     * 使用系统分享选择器分享文件
     */
    private fun shareFile(url: String) {
        // The URI comes from a provider whose authority is the package name plus ".fileprovider".
        // The file path itself is never exposed to the receiving app.
        val uri = FileUtil().getUri(this,
            ActivityStack.getAppPackageName(this) + ".fileprovider",
            File(url)
        )

        val intent = Intent()
        intent.run {
            action = Intent.ACTION_SEND
            // This flag grants the app chosen in the chooser read access to that content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "application/*"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        startActivity(Intent.createChooser(intent, getString2(R.string.jizu_share)))
    }

    /**
     * 右上角功能菜单弹窗
     */
    private fun showXpopupRemote() {
        // The list order defines the click indexes 0 to 5 handled in setOnClick below.
        val list = listOf(
            getString2(R.string.remote_module_two),
            getString2(R.string.remote_module_three),
            getString2(R.string.remote_module_four),
            getString2(R.string.remote_module_five),
            getString2(R.string.remote_module_six),
            getString2(R.string.remote_module_seven)
        )
        val customBubblePopup = CustomBubbleAttachPopup(list, this)
        XPopup.Builder(this)
            .atView(toolbar.imageRight)
            .isCenterHorizontal(true)
            .hasShadowBg(false)
            .offsetY(DisplayUtil.dp2px(6f))
            .asCustom(
                customBubblePopup
                    .setArrowOffset(-DisplayUtil.dp2px(8f))
                    .setArrowWidth(DisplayUtil.dp2px(15f))
                    .setArrowHeight(DisplayUtil.dp2px(10f))
            )
            .show()
        // The listener is set after show(). The popup needs no clicks before that.
        customBubblePopup.setOnClick(object : CustomBubbleAttachPopup.OnClick {
            override fun onClick(click: Int) {
                when (click) {
                    0 -> { //查找目标设备并保存到手机本地
                        LoadingUtil.showLoading(this@RemoteActivity, getString2(R.string.state_load))
                        isSaveAs = 1 //设置存储层级
                        // The result is stored by deviceParamsResult, case 1, which merges it with
                        // any earlier read.
                        viewModel.readDeviceParams(deviceInfo.token)
                    }
                    1 -> { //读取设备参数，与已编辑的参数合并后提交
                        LoadingUtil.showLoading(this@RemoteActivity, getString2(R.string.state_load))
                        val threeData = SpUtil.getMMKV().decodeString("deviceThreeData", "")!!
                        // Reading the device is useful here only when edited data from a loaded
                        // file exists to merge with it.
                        if (threeData.isNotEmpty()) {
                            isSaveAs = 2 //设置存储层级
                            viewModel.readDeviceParams(deviceInfo.token)
                        } else {
                            // With no edited data there is nothing to merge, so a message shows
                            // instead of reading the device.
                            showToast(getString2(R.string.remote_module_one_four))
                            LoadingUtil.hideLoading(this@RemoteActivity)
                        }
                    }
                    2 -> { //读取手机本地缓存单独的配置
                        readDeviceConfigure(0)
                    }
                    3 -> { //保存原始参数
                        LoadingUtil.showLoading(this@RemoteActivity, getString2(R.string.state_load))
                        // Both save options first make sure deviceOneData is current. Before
                        // options 0 and 1 have run, it comes from the module read; after either,
                        // the stored read is reused.
                        readDeviceType = 1
                        when (isSaveAs) {
                            0 -> viewModel.readModuleParams(moduleid)
                            else -> viewModel.getConfigReadList(moduleid)
                        }
                    }
                    4 -> { //保存最新编辑参数
                        LoadingUtil.showLoading(this@RemoteActivity, getString2(R.string.state_load))
                        readDeviceType = 2
                        when (isSaveAs) {
                            0 -> viewModel.readModuleParams(moduleid)
                            else -> viewModel.getConfigReadList(moduleid)
                        }
                    }
                    5 -> { //选择本地参数文件分享
                        readDeviceConfigure(1)
                    }
                }
            }
        }
        )
    }

    //列出本地.hgm参数文件，选择后读取(action为0)或分享
    private fun readDeviceConfigure(action: Int) {
        // Only names ending in ".hgm" are offered. pathMap maps each shown name back to its full
        // path for reading or sharing.
        val fileListFiles = FileUtil().getConfigDir()!!.listFiles()
        val fileNames = ArrayList<String>()
        val pathMap = LinkedHashMap<String, String>()
        for (file in fileListFiles) {
            if (file.name.endsWith(".hgm")) {
                fileNames.add(file.name)
                pathMap[file.name] = file.path
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .isCenterHorizontal(true)
            .asCenterList(
                getString2(R.string.remote_module_one_two),
                fileNames.toTypedArray()
            ) { position, data ->
                if (action == 0) { //从文件中读取缓存参数数据到APP进行编辑
                    // A file can be loaded only when its name starts with this device's
                    // modulename. For modulename "ABC", "ABC_1.hgm" loads and "XYZ_1.hgm" shows
                    // the mismatch message.
                    if (data.startsWith(deviceInfo.modulename)) { //读取需要判断正确的文件类型
                        // The file is read before the three-second loading display. That display
                        // only delays the result toast.
                        val fileValues = FileUtil().readConfig(pathMap[data].toString())
                        lifecycleScope.launch {
                            LoadingUtil.showLoading(this@RemoteActivity, getString2(R.string.state_load))
                            delay(3000)
                            LoadingUtil.hideLoading(this@RemoteActivity)
                            // An empty read stores nothing and shows no message, so the earlier
                            // file name and edited values remain.
                            if (fileValues.isNotEmpty()) {
                                // The stored file name is the chosen name without ".hgm", so a
                                // later save through option 3 writes back to the same file.
                                SpUtil.getMMKV().encode("deviceFileName", data.substringBeforeLast("."))
                                // The loaded values become the edited set that options 1, 3 and 4
                                // merge over the device values.
                                SpUtil.getMMKV().encode("deviceThreeData", fileValues.toJson2())
                                showToast(getString2(R.string.remote_module_one_one))
                            }
                        }
                    } else {
                        showToast(MessageFormat.format(getString2(R.string.remote_module_one_three), deviceInfo.modulename))
                    }
                } else { //把选中的APP参数配置分享出去
                    shareFile(pathMap[data].toString())
                }
            }
            .show()
            .popupImplView.findViewById<TextView>(R.id.tv_title).maxLines = 2
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // The base handling runs first. Hiding the loading dialog here also covers failures in
        // chained calls such as readModuleParams followed by getConfigReadList.
        super.onRequestError(loadStatus)
        // Any failed request hides the loading dialog and asks to retry, so a pending merge or
        // save is dropped.
        LoadingUtil.hideLoading(this)
        showToast(getString2(R.string.net_err_retry))
    }
}
