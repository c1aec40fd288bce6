/*
 * Shows a device's alarms as one list, fed from two sources through the shared
 * DeviceInfoViewModel. openSocket asks for alarms over the web socket, and each socketMessage
 * string is parsed with Gson into an AlarmSocketBean. That bean is posted to socketInfo, whose
 * observer rebuilds the list and reports the current-alarm count to the listener. Separately,
 * connectSocket(body) yields chartSetResult; an "ok" result is stored and its alarm flags are
 * counted into state, while a failed result sets fromAnother so that a retry repeats that request.
 * When ChartSetActivity returns RESULT_OK, the chart set is requested again and formTopRefresh
 * makes the list rebuild from the last socket data.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.MutableLiveData
import app.common.net.config.AppConfig
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.getString2
import app.common.util.startActivityWithBundle
import com.common.base.BaseDbFragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentAlarmBinding
import com.example.smartgencloud.entity.AlarmSocketBean
import com.example.smartgencloud.entity.OneHeaderModel
import com.example.smartgencloud.entity.TwoHeaderModel
import com.example.smartgencloud.entity.chartSetBean
import com.example.smartgencloud.ui.activity.device.viewmodel.DeviceInfoViewModel
import okhttp3.FormBody
import okhttp3.RequestBody
import app.common.helper.gson.GsonProvider
import app.common.util.LoadingUtil

/**
 * Alarm tab for one device. The token and the id of the host's chart-set icon come from arguments; the size
 * listener is set after construction, or is the host itself when the system makes the page again.
 */
class AlarmFragment : BaseDbFragment<DeviceInfoViewModel, FragmentAlarmBinding>() {

    /**
     * Read from the arguments in initObserver, then captured into body and the socket message and
     * passed on to both launched activities.
     */
    var token: String = ""
    /**
     * Stays -1 until a chart-set result with state "ok" arrives, and is passed to
     * AlarmHistoryActivity under "state".
     */
    var state: Int = -1
    /**
     * Looked up in the host activity on every access, by the view id stored under "chartSet";
     * requireArguments throws if the fragment has no arguments.
     */
    val chartSet: ImageView get() = requireActivity().findViewById(requireArguments().getInt("chartSet"))
    private lateinit var mOnAlarmListener: onAlarmSize
    /**
     * Receives the parsed socket messages, and its observer keeps the latest one in socketBean.
     */
    val socketInfo = MutableLiveData<AlarmSocketBean>()
    /**
     * Holds the last chart-set result with state "ok"; while it is null, clicks on the chart-set
     * icon do nothing.
     */
    var dataBean: chartSetBean? = null
    lateinit var socketBean: AlarmSocketBean
    lateinit var body: RequestBody
    private var data = ArrayList<Any>()
    /**
     * Set when ChartSetActivity returns RESULT_OK, so the next "ok" chart-set result also rebuilds
     * the list; a retry after a failed chart-set request clears it.
     */
    var formTopRefresh = false
    /**
     * Set when a chart-set result is not "ok", so onLoadRetry repeats connectSocket(body) rather
     * than openSocket.
     */
    var fromAnother = false
    override fun initObserver() {
        arguments?.let {
            token = it.getString("token").toString()
        }
        socketInfo.observe(this) {
            socketBean = it
            setAdapterInfo(socketBean)
        }
    }

    private fun setAdapterInfo(info: AlarmSocketBean) {
        // Builds one flat list in adapter order. For example, 2 current and 3 history alarms give
        // [OneHeaderModel(2), a1, a2, TwoHeaderModel(3), h1, h2, h3], which is 7 rows, and the
        // listener gets 2. Clearing first keeps repeated messages from appending.
        data.clear()
        var oneModel = OneHeaderModel(info.alarm.size)
        data.add(oneModel)
        for (bean in info.alarm) {
            data.add(bean)
        }
        var twoModel = TwoHeaderModel(info.hisalarm.size)
        data.add(twoModel)
        for (bean in info.hisalarm) {
            data.add(bean)
        }
        mDataBind.alarmRecycler.models = data
        // This throws if setAlarmListener was never called and the host is no listener, because
        // mOnAlarmListener is lateinit.
        mOnAlarmListener.onAlarmSize(info.alarm.size)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The form copies token once, so token must already be set by initObserver; later changes
        // to token do not reach body.
        body = FormBody.Builder()
            .add("language", SpUtil.getMMKV().getString("language", "").toString())
            .add("token", token)
            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
            .build()
        // addType maps each model class to a layout, and AlarmItemBinder uses that layout id as
        // the view type.
        mDataBind.alarmRecycler.linear().setup {
            addType<OneHeaderModel>(R.layout.adapter_alarm_item_one)
            addType<AlarmSocketBean.HisalarmBean>(R.layout.adapter_alarm_item)
            addType<TwoHeaderModel>(R.layout.adapter_alarm_item_two)
            onBind(AlarmItemBinder.instance)
            // Opens AlarmHistoryActivity with the clicked row's bean, the token and the current
            // state.
            onClick(R.id.rl_alarm_item) {
                var hisBean = getModel<AlarmSocketBean.HisalarmBean>()
                startInfo(hisBean)
            }
        }
        openSocket()

        // postValue hands each parsed message to socketInfo's observer on the main thread.
        viewModel.socketMessage.observe(this) {
            socketInfo.postValue(GsonProvider.getGson().fromJson(it, AlarmSocketBean::class.java))
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The icon belongs to the host activity, not to this fragment's binding.
        ViewClickUtil.setOnClick(chartSet) {
            if (dataBean != null) {
                val bundle = Bundle()
                bundle.putString("histitle", getString(R.string.alarm_para))
                bundle.putSerializable("hiscontent", dataBean)
                bundle.putString("type", "alarm")
                bundle.putString("token", token)
                myActivityLauncher.launch(bundle)
            }
        }
    }

    // state holds the number of chart items that have the alarm flag set
    fun currentStateSocket(dataBean: chartSetBean) {
        this.dataBean = dataBean
        var alarmNum = 0
        // Items whose list is null or empty add nothing; for example, lists [alarm 1, alarm 0] and
        // [alarm 1] give state 2.
        dataBean.data.forEach {
            if (!it.list.isNullOrEmpty()) {
                it.list.forEach {
                    if (it.alarm ==1) {
                        alarmNum++
                    }
                }
            }
        }
        state = alarmNum
        // True only after a return from ChartSetActivity, and the list is then rebuilt from the
        // socket data already held in socketBean.
        if (formTopRefresh){
            setAdapterInfo(socketBean)
        }
    }

    /** The alarm items, which the chart-set icon opens, are asked when the page shows. */
    override fun lazyLoadData() = viewModel.connectSocket(body)

    override fun onLoadRetry() {
        showLoadingUi()
        // fromAnother tells which request failed last: the chart-set request or the socket.
        if (fromAnother) {
            formTopRefresh = false
            viewModel.connectSocket(body)
        }else{
            openSocket()
        }
    }

    override fun onRequestSuccess() {
        // Hides the loading dialog shown after ChartSetActivity returns; only an "ok" state counts
        // alarms and shows the content.
        viewModel.chartSetResult.observe(this) { dataBean ->
            LoadingUtil.hideLoading(this)
            if (dataBean.state == "ok") {
                showSuccessUi()
                currentStateSocket(dataBean)
            } else {
                fromAnother = true
                showErrorUi()
            }
        }
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is created. A RESULT_OK return re-requests the chart set and shows
     * loading, and any other code changes nothing.
     */
    private val myActivityLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityResult(MyActivityResultContract()) {
            if (null != it) {
                if (it == Activity.RESULT_OK) {
                    formTopRefresh = true
                    viewModel.connectSocket(body)
                    LoadingUtil.showLoading(this, getString2(R.string.state_load))
                }
            }

        }

    /**
     * Starts ChartSetActivity with the bundle as extras and returns only the raw result code,
     * dropping any returned intent.
     */
    class MyActivityResultContract : ActivityResultContract<Bundle, Int>() {
        override fun createIntent(context: Context, input: Bundle): Intent {
            val intent: Intent = Intent(context, ChartSetActivity::class.java)
            intent.putExtras(input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            return resultCode
        }
    }


    private fun startInfo(bean: AlarmSocketBean.HisalarmBean) {
        val bundle = Bundle()
        bundle.putString("token", token)
        bundle.putSerializable("hisararm", bean)
        bundle.putInt("state", state)
        startActivityWithBundle(AlarmHistoryActivity::class.java, bundle)
    }

    /** This is called on an existing instance but returns a new fragment. */
    fun getInstance(token: String, chartSetIcon: ImageView): AlarmFragment {
        val fragment = AlarmFragment()
        val bundle = Bundle()
        bundle.putString("token", token)
        fragment.arguments = bundle
        // The id goes into the same bundle already set as arguments, so the new fragment still
        // receives it.
        bundle.putInt("chartSet", chartSetIcon.id)
        return fragment
    }

    fun setAlarmListener(mListener: onAlarmSize): AlarmFragment {
        this.mOnAlarmListener = mListener
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only fills the listener when setAlarmListener has not already set one.
        if (!this::mOnAlarmListener.isInitialized && context is onAlarmSize) mOnAlarmListener = context
    }

    interface onAlarmSize {
        fun onAlarmSize(size: Int)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the view model's socket when this fragment is destroyed.
        viewModel.closeSocket()
    }

    // Only sends the alarm request when no socket state exists yet
    fun openSocket() {
        if (viewModel.socketState == null) {
            // The request is a hand-built JSON string with method "alarm", the token, and the
            // stored language and zone values.
            viewModel.sendMessage(AppConfig.webSocketUrl, "{\"method\":\"alarm\",\"token\":\"" + token + "\",\"language\":\"" + SpUtil.getMMKV().decodeString("language")  + "\",\"timezone\":\"" + SpUtil.getMMKV().decodeString("zone") + "\"}")
        }
    }
}
