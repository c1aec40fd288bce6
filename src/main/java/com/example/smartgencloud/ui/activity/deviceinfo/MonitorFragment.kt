/*
 * Shows a live monitoring page for one device, identified by a token, and sends control commands
 * to it. After initObserver copies the token and module name from the arguments, a config request
 * returns a map of keys such as "c4", "s101" or "g201". For each key present, the page reveals the
 * matching view and stores that entry's address in the view's tag. Live frames are parsed from
 * JSON kept in MMKV and posted to stateSocketLive; their readings are matched by address against
 * those tags to colour lamps, swap icons, fill dials and bars, and track the lock state. Button
 * taps combine a tag with a fixed action word into a form that the view model posts, after
 * permission, lock and confirmation checks.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.common.base.BaseDbFragment
import com.common.ext.getDrawableExt
import com.common.ext.isNumeric
import com.common.ext.printLog
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentMonitorBinding
import com.example.smartgencloud.entity.StateSocketBean
import com.example.smartgencloud.listener.OnInputListener
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.MonitorViewModel
import com.example.smartgencloud.ui.activity.setdevice.SubConCodeActivity
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel
import com.example.smartgencloud.view.DashBord
import com.example.smartgencloud.view.HorizontalHistogram
import com.example.smartgencloud.view.PopupDevicePayView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import okhttp3.FormBody
import app.common.helper.gson.GsonProvider
import app.common.util.LoadingUtil
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.ViewVisibilityUtil
import app.common.util.showToast
import app.common.util.getColor
import app.common.util.getString2
import app.common.util.isEqualStr
import app.common.util.startActivityForResultWithBundle

/**
 * @Description: 监控界面
 */
class MonitorFragment : BaseDbFragment<MonitorViewModel, FragmentMonitorBinding>() {

    /**
     * Dial views for the g200 and g206 entries and horizontal bars for g201 to g220. The
     * monitorStateResult observer reveals each one and sets its tag to its entry's address.
     * showDeviceData updates a chart only while it is visible and its tag equals a reading's add.
     */
    lateinit var G200Chart: DashBord
    /**
     * Full-scale value taken from the g200 entry's max. showDeviceData divides each numeric g200
     * reading by it to get the dial fraction. It is set in the same config callback that later
     * attaches the frame observer, so the first frame already sees it.
     */
    var G200MAX: Int = 0
    lateinit var G201Chart: HorizontalHistogram
    lateinit var G202Chart: HorizontalHistogram
    lateinit var G203Chart: HorizontalHistogram
    lateinit var G204Chart: HorizontalHistogram
    lateinit var G205Chart: HorizontalHistogram
    lateinit var G206Chart: DashBord
    /**
     * Full-scale value from the g206 entry's max, used the same way as G200MAX for the second
     * dial.
     */
    var G206Max: Int = 0
    lateinit var G207Chart: HorizontalHistogram
    lateinit var G208Chart: HorizontalHistogram
    lateinit var G209Chart: HorizontalHistogram
    lateinit var G210Chart: HorizontalHistogram
    lateinit var G211Chart: HorizontalHistogram
    lateinit var G212Chart: HorizontalHistogram
    lateinit var G213Chart: HorizontalHistogram
    lateinit var G214Chart: HorizontalHistogram
    lateinit var G215Chart: HorizontalHistogram
    lateinit var G216Chart: HorizontalHistogram
    lateinit var G217Chart: HorizontalHistogram
    lateinit var G218Chart: HorizontalHistogram
    lateinit var G219Chart: HorizontalHistogram
    lateinit var G220Chart: HorizontalHistogram
    /**
     * Section container in the icData layout, revealed only by a g219 entry; g220 alone shows its
     * own bar but not this section.
     */
    lateinit var bengzuContainer: LinearLayout
    /**
     * Each control key cN has a button whose tag holds the address sent with its command, plus a
     * container and a text label. Keys c6 to c9, c16 and c22 use a Llayout and ButtonText pair
     * instead of a Container and Text pair.
     */
    lateinit var c10Button: Button
    lateinit var c10Container: LinearLayout
    lateinit var c10Text: TextView
    lateinit var c11Button: Button
    lateinit var c11Container: LinearLayout
    lateinit var c11Text: TextView
    lateinit var c12Button: Button
    lateinit var c12Container: LinearLayout
    lateinit var c12Text: TextView
    lateinit var c13Button: Button
    lateinit var c13Container: LinearLayout
    lateinit var c13Text: TextView
    lateinit var c14Button: Button
    lateinit var c14Container: LinearLayout
    lateinit var c14Text: TextView
    lateinit var c15Button: Button
    lateinit var c15Container: LinearLayout
    lateinit var c15Text: TextView
    lateinit var c16Button: Button
    lateinit var c16ButtonText: TextView
    lateinit var c16Llayout: LinearLayout
    lateinit var c1Button: Button
    lateinit var c1Container: LinearLayout
    lateinit var c1Text: TextView
    lateinit var c21Button: Button
    lateinit var c21Container: LinearLayout
    lateinit var c21Text: TextView
    lateinit var c22Button: Button
    lateinit var c22ButtonText: TextView
    lateinit var c22Llayout: LinearLayout
    lateinit var c23Button: Button
    lateinit var c23Container: LinearLayout
    lateinit var c23Text: TextView
    lateinit var c24Button: Button
    lateinit var c24Container: LinearLayout
    lateinit var c24Text: TextView
    lateinit var c2Button: Button
    lateinit var c2Container: LinearLayout
    lateinit var c2Text: TextView
    lateinit var c3Button: Button
    lateinit var c3Container: LinearLayout
    lateinit var c3Text: TextView
    lateinit var c4Button: Button
    lateinit var c4Container: LinearLayout
    lateinit var c4Text: TextView
    lateinit var c5Button: Button
    lateinit var c5Container: LinearLayout
    lateinit var c5Text: TextView
    lateinit var c6Button: Button
    lateinit var c6ButtonText: TextView
    lateinit var c6Llayout: LinearLayout
    lateinit var c7Button: Button
    lateinit var c7ButtonText: TextView
    lateinit var c7Llayout: LinearLayout
    lateinit var c8Button: Button
    lateinit var c8ButtonText: TextView
    lateinit var c8Llayout: LinearLayout
    lateinit var c9Button: Button
    lateinit var c9ButtonText: TextView
    lateinit var c9Llayout: LinearLayout
    /**
     * Row revealed by any of c12, c13, c14 or c15.
     */
    lateinit var ccLlayout: LinearLayout
    /**
     * Set when the permission reply has control equal to 1. When no lock code is stored and
     * created is false, lockToast uses it to show a notice. Nothing here sets it back to false.
     */
    var control: Boolean = false
    /**
     * True when the permission reply has created or manage equal to 1. When no lock code is
     * stored, lockToast uses it to offer the SubConCodeActivity prompt.
     */
    var created: Boolean = false
    /**
     * Revealed by a g207 or g210 entry.
     */
    lateinit var dianjiContainer: LinearLayout
    /**
     * Revealed by a g201 or g204 entry.
     */
    lateinit var enginerContainer: LinearLayout
    /**
     * Mirrors the latest s109 reading: any value other than "0" counts as locked. While it is
     * true, buttonSendAction refuses every action except "unlock" and "stop", and the c10 and c11
     * handlers switch which one is allowed. showEmptyData leaves it as it is, so the last reading
     * holds while frames report the unit off.
     */
    var isLock: Boolean = false
    /**
     * Switch buttons for c17 to c20. c17 also reveals mLlDeviceSwitch; c18 to c20 reveal only
     * their own button.
     */
    lateinit var mBtCloselight: Button
    lateinit var mBtCloselightall: Button
    lateinit var mBtOpenlight: Button
    lateinit var mBtOpenlightall: Button
    /**
     * Lamp images for s111 to s118. A reading is matched by the tag on the mIvLightTextS label
     * with the same number, not by the image itself.
     */
    lateinit var mIvLightS1: ImageView
    lateinit var mIvLightS2: ImageView
    lateinit var mIvLightS3: ImageView
    lateinit var mIvLightS4: ImageView
    lateinit var mIvLightS5: ImageView
    lateinit var mIvLightS6: ImageView
    lateinit var mIvLightS7: ImageView
    lateinit var mIvLightS8: ImageView
    /**
     * Labels for s111 to s118. Each label shows its entry's item and carries the lamp's address in
     * its tag, so showDeviceData can tell which image to change.
     */
    lateinit var mIvLightTextS1: TextView
    lateinit var mIvLightTextS2: TextView
    lateinit var mIvLightTextS3: TextView
    lateinit var mIvLightTextS4: TextView
    lateinit var mIvLightTextS5: TextView
    lateinit var mIvLightTextS6: TextView
    lateinit var mIvLightTextS7: TextView
    lateinit var mIvLightTextS8: TextView
    /**
     * Lamp rows. mLlDeviceLight and mLlDeviceLightAll are revealed only by s111, and
     * mLlDeviceLightTwo only by s115. showDeviceData updates lamps 1 to 4 only while
     * mLlDeviceLight is visible, and lamps 5 to 8 only while mLlDeviceLightTwo is visible. So s112
     * to s114 readings are drawn only if s111 was also in the config.
     */
    lateinit var mLlDeviceLight: LinearLayout
    lateinit var mLlDeviceLightAll: LinearLayout
    lateinit var mLlDeviceLightTwo: LinearLayout
    lateinit var mLlDeviceSwitch: LinearLayout
    /**
     * Module name from the arguments. It is shown in monitorStateModel and picks between drawable
     * sets in initView, showDeviceData and showEmptyData. Names outside the three-name groups in
     * those whens, including "" when no arguments came, keep the layout artwork in initView and
     * take the else branches elsewhere.
     */
    var moduleName: String = ""
    /**
     * Revealed by any of c6 to c9, c16 or c22.
     */
    lateinit var monitorContainer: LinearLayout
    /**
     * True once the permission reply has created or control equal to 1. Every command and the
     * modem restart check it. It starts false, so taps made before that reply arrives get the
     * no-permission toast.
     */
    var permission: Boolean = false
    /**
     * Text view whose tag is the s100 address. showDeviceData writes the raw reading into it, and
     * showEmptyData blanks it.
     */
    lateinit var s100Text: TextView
    /**
     * Status lamps coloured from each reading's colour string. s101 and s103 skip the update when
     * the colour is null; the others pass it straight to Color.parseColor.
     */
    lateinit var s101Light: View
    lateinit var s102Light: View
    lateinit var s103Light: View
    /**
     * Left group icon; it shows the selected drawable only when the s104 reading is exactly "1".
     */
    lateinit var s104GroupLeft: Button
    lateinit var s104GroupLestText: TextView
    /**
     * Right group icon. Its tag holds the s105 address, not its own key's. Its drawable is chosen
     * after the frame loop from isLoadOn.
     */
    lateinit var s104GroupRight: Button
    lateinit var s104GroupRightText: TextView
    lateinit var s104Light: View
    lateinit var s105Light: View
    lateinit var s106Group: Button
    lateinit var s106GroupText: TextView
    lateinit var s106Light: View
    lateinit var s107Light: View
    lateinit var s108Light: View
    lateinit var s109Light: View
    lateinit var s110Light: View
    lateinit var s119Light: View
    /**
     * Revealed, together with s120Light and s121Light, by an s120 entry. The s121 tag drives both
     * s121Light and the c22Button icon.
     */
    lateinit var s120GroupLeft: Button
    lateinit var s120GroupLestText: TextView
    lateinit var s120Light: View
    lateinit var s121Light: View
    /**
     * Row revealed by c1, c4 or c10.
     */
    lateinit var s1Llayout: LinearLayout
    /**
     * Row revealed by c2, c3, c5, c11, c21, c23 or c24.
     */
    lateinit var s2Llayout: LinearLayout
    lateinit var shidianContainer: LinearLayout
    /**
     * Row revealed by any of s104, s105, s120 or s106.
     */
    lateinit var ssLlayout: LinearLayout
    /**
     * Holds the latest live frame. Only the public currentStateSocket() fills it. It is observed
     * only after a config reply, so a frame posted earlier waits; LiveData hands its current value
     * to a newly attached active observer once the tags are in place.
     */
    val stateSocketLive = MutableLiveData<StateSocketBean>()
    /**
     * Device token from the arguments, sent with every request. It stays "" when there are no
     * arguments. If the bundle lacks the key, getString returns null, and toString on null gives
     * the text "null".
     */
    var token: String = ""
    /** The unit's access codes, asked as the access-codes screen asks them. */
    private val codes by lazy { ViewModelProvider(this)[AddDeviceViewModel::class.java] }

    /**
     * Copies token and moduleName from the bundle written by getInstance, using the same keys.
     * initView and every request read these fields, so this must run before they do. With no
     * arguments, both keep their "" defaults.
     */
    override fun initObserver() {
        if (arguments != null) {
            token = requireArguments().getString("token").toString()
            moduleName = requireArguments().getString("moduleName").toString()
        }
    }

    /**
     * Binds every lateinit field from the included layouts icPointItem and icData and from direct
     * bindings, then applies module-specific artwork and wires click handling. Every field the
     * observers and click handlers touch must be bound here first; reading an unbound lateinit
     * field throws UninitializedPropertyAccessException.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // icPointItem holds the command buttons, lamps, group icons and rows; icData holds the
        // bars and their section containers.
        s104GroupLestText = mDataBind.icPointItem.findViewById(R.id.monitor_state_s104_group_left_text)
        s104GroupLeft = mDataBind.icPointItem.findViewById(R.id.monitor_state_s104_group_left)
        s104Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s104_light)
        s105Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s105_light)
        s104GroupRightText = mDataBind.icPointItem.findViewById(R.id.monitor_state_s104_group_right_text)
        s104GroupRight = mDataBind.icPointItem.findViewById(R.id.monitor_state_s104_group_right)
        s107Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s107_light)
        s106Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s106_light)
        s120GroupLeft = mDataBind.icPointItem.findViewById(R.id.monitor_state_s120_group_left)
        s120GroupLestText = mDataBind.icPointItem.findViewById(R.id.monitor_state_s120_group_left_text)
        s121Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s121_light)
        s120Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s120_light)
        c22ButtonText = mDataBind.icPointItem.findViewById(R.id.monitor_state_c22_text)
        c22Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c22)
        c8Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c8)
        c7Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c7)
        c6Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c6)
        c9Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c9)
        c8ButtonText = mDataBind.icPointItem.findViewById(R.id.monitor_state_c8_text)
        c7ButtonText = mDataBind.icPointItem.findViewById(R.id.monitor_state_c7_text)
        c6ButtonText = mDataBind.icPointItem.findViewById(R.id.monitor_state_c6_text)
        c9ButtonText = mDataBind.icPointItem.findViewById(R.id.monitor_state_c9_text)
        mLlDeviceLight = mDataBind.icPointItem.findViewById(R.id.ll_device_point_light)
        mLlDeviceLightAll = mDataBind.icPointItem.findViewById(R.id.ll_device_light_all)
        mLlDeviceSwitch = mDataBind.icPointItem.findViewById(R.id.ll_deivce_point_switch)
        mLlDeviceLightTwo = mDataBind.icPointItem.findViewById(R.id.ll_device_point_lighttwo)
        c2Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c2_container)
        c5Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c5_container)
        c3Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c3_container)
        c4Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c4_container)
        c1Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c1_container)
        c10Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c10_container)
        c11Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c11_container)
        c12Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c12_container)
        c13Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c13_container)
        c14Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c14_container)
        c15Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c15_container)
        c21Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c21_container)
        c2Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c2)
        c5Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c5)
        c3Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c3)
        c4Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c4)
        c1Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c1)
        c10Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c10)
        c11Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c11)
        c12Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c12)
        c13Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c13)
        c14Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c14)
        c15Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c15)
        c21Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c21)
        c2Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c2)
        c5Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c5)
        c3Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c3)
        c4Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c4)
        c1Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c1)
        c10Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c10)
        c11Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c11)
        c12Text = mDataBind.icPointItem.findViewById(R.id.monitor_state_c12_text)
        c13Text = mDataBind.icPointItem.findViewById(R.id.monitor_state_c13_text)
        c14Text = mDataBind.icPointItem.findViewById(R.id.monitor_state_c14_text)
        c15Text = mDataBind.icPointItem.findViewById(R.id.monitor_state_c15_text)
        c21Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c21)
        s106GroupText = mDataBind.icPointItem.findViewById(R.id.monitor_state_s106_group_text)
        s106Group = mDataBind.icPointItem.findViewById(R.id.monitor_state_s106_group)
        s101Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s101_light)
        s102Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s102_light)
        s119Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s119_light)
        s103Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s103_light)
        s108Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s108_light)
        s109Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s109_light)
        monitorContainer = mDataBind.icPointItem.findViewById(R.id.monitor_stated_container)
        mIvLightS1 = mDataBind.icPointItem.findViewById(R.id.iv_light_s1)
        mIvLightTextS1 = mDataBind.icPointItem.findViewById(R.id.tv_light_s1_text)
        mIvLightS2 = mDataBind.icPointItem.findViewById(R.id.iv_light_s2)
        mIvLightTextS2 = mDataBind.icPointItem.findViewById(R.id.tv_light_s2_text)
        mIvLightS3 = mDataBind.icPointItem.findViewById(R.id.iv_light_s3)
        mIvLightTextS3 = mDataBind.icPointItem.findViewById(R.id.tv_light_s3_text)
        mIvLightS4 = mDataBind.icPointItem.findViewById(R.id.iv_light_s4)
        mIvLightTextS4 = mDataBind.icPointItem.findViewById(R.id.tv_light_s4_text)
        mIvLightS5 = mDataBind.icPointItem.findViewById(R.id.iv_light_s5)
        mIvLightTextS5 = mDataBind.icPointItem.findViewById(R.id.tv_light_s5_text)
        mIvLightS6 = mDataBind.icPointItem.findViewById(R.id.iv_light_s6)
        mIvLightTextS6 = mDataBind.icPointItem.findViewById(R.id.tv_light_s6_text)
        mIvLightS7 = mDataBind.icPointItem.findViewById(R.id.iv_light_s7)
        mIvLightTextS7 = mDataBind.icPointItem.findViewById(R.id.tv_light_s7_text)
        mIvLightS8 = mDataBind.icPointItem.findViewById(R.id.iv_light_s8)
        mIvLightTextS8 = mDataBind.icPointItem.findViewById(R.id.tv_light_s8_text)
        mBtOpenlight = mDataBind.icPointItem.findViewById(R.id.bt_device_open_light)
        mBtCloselight = mDataBind.icPointItem.findViewById(R.id.bt_device_close_light)
        mBtOpenlightall = mDataBind.icPointItem.findViewById(R.id.bt_device_open_lightall)
        mBtCloselightall = mDataBind.icPointItem.findViewById(R.id.bt_device_close_lightall)
        // s100Text and both dials come straight from the binding, not from an included layout.
        s100Text = mDataBind.monitorStateChartS100
        G200Chart = mDataBind.monitorStateChartG200
        G206Chart = mDataBind.monitorStateChartG206
        // Reads moduleName here, so the arguments must already have been copied by initObserver.
        mDataBind.monitorStateModel.text = moduleName
        // Bars from g201 to g220; each one's unit, max and (from g207 on) caption come later from
        // its config entry.
        G201Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g201)
        G202Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g202)
        G203Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g203)
        G204Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g204)
        G205Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g205)
        G207Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g207)
        G208Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g208)
        G209Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g209)
        G210Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g210)
        G211Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g211)
        G212Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g212)
        G213Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g213)
        G214Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g214)
        G215Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g215)
        G216Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g216)
        G217Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g217)
        G218Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g218)
        G219Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g219)
        G220Chart = mDataBind.icData.findViewById(R.id.monitor_state_chart_g220)
        // Section containers that several bar keys reveal; see the monitorStateResult observer for
        // which keys open which.
        enginerContainer = mDataBind.icData.findViewById(R.id.enginer_container)
        dianjiContainer = mDataBind.icData.findViewById(R.id.dianji_container)
        shidianContainer = mDataBind.icData.findViewById(R.id.shidian_container)
        bengzuContainer = mDataBind.icData.findViewById(R.id.bengzu_container)
        // c23 and c24 are bound after the charts but belong to icPointItem, like the other command
        // buttons.
        c23Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c23_container)
        c23Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c23)
        c23Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c23)
        c24Container = mDataBind.icPointItem.findViewById(R.id.monitor_state_c24_container)
        c24Text = mDataBind.icPointItem.findViewById(R.id.monitor_text_c24)
        c24Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c24)
        c16ButtonText = mDataBind.icPointItem.findViewById(R.id.monitor_state_c16_text)
        s110Light = mDataBind.icPointItem.findViewById(R.id.monitor_state_s110_light)
        c16Button = mDataBind.icPointItem.findViewById(R.id.monitor_state_c16)
        // Per-button layouts that the config observer reveals for c6 to c9, c16 and c22.
        c16Llayout = mDataBind.icPointItem.findViewById(R.id.ll_state_c16)
        c22Llayout = mDataBind.icPointItem.findViewById(R.id.ll_state_c22)
        c6Llayout = mDataBind.icPointItem.findViewById(R.id.ll_state_c6)
        c7Llayout = mDataBind.icPointItem.findViewById(R.id.ll_state_c7)
        c8Llayout = mDataBind.icPointItem.findViewById(R.id.ll_state_c8)
        c9Llayout = mDataBind.icPointItem.findViewById(R.id.ll_state_c9)
        // Group rows revealed by the config observer; none is shown from here.
        ssLlayout = mDataBind.icPointItem.findViewById(R.id.ll_state_s)
        ccLlayout = mDataBind.icPointItem.findViewById(R.id.ll_state_cc)
        s1Llayout = mDataBind.icPointItem.findViewById(R.id.ll_state_s1)
        s2Llayout = mDataBind.icPointItem.findViewById(R.id.ll_state_s2)
        // Titles for the two dials. Their unit and scale come later from the g200 and g206 entries
        // through initDial.
        G200Chart.setTilteName(getString2(R.string.speed))
        G206Chart.setTilteName(getString2(R.string.power))
        // Two three-name groups get alternate artwork. The first sets c6 and c7 artwork; the
        // second sets c8, c9 and s106Group artwork instead. Both set c1, c2, c4, c5 and the s104
        // pair. Other names keep whatever the layout defines.
        when (moduleName) {
            "easYgen-400", "easYgen-600", "easYgen-800" -> {
                c6Button.setBackgroundResource(R.drawable.ic_eas_open)
                c7Button.setBackgroundResource(R.drawable.ic_eas_close)
                c1Button.setBackgroundResource(R.drawable.ic_eas_start)
                c2Button.setBackgroundResource(R.drawable.ic_eas_stop)
                c4Button.setBackgroundResource(R.drawable.ic_eas_auto)
                c5Button.setBackgroundResource(R.drawable.ic_eas_man)
                s104GroupLeft.setBackgroundResource(R.drawable.generate_easygen)
                s104GroupRight.setBackgroundResource(R.drawable.load_easygen)
            }
            "easYgen-1400", "easYgen-1600", "easYgen-1800" -> {
                // Both c8 and c9 get the same drawable, and showDeviceData keeps that drawable for
                // these names whatever the reading.
                c8Button.setBackgroundResource(R.drawable.ic_eas_clop)
                c9Button.setBackgroundResource(R.drawable.ic_eas_clop)
                c1Button.setBackgroundResource(R.drawable.ic_eas_start)
                c2Button.setBackgroundResource(R.drawable.ic_eas_stop)
                c4Button.setBackgroundResource(R.drawable.ic_eas_auto)
                c5Button.setBackgroundResource(R.drawable.ic_eas_man)
                s106Group.setBackgroundResource(R.drawable.electric_easygen)
                s104GroupLeft.setBackgroundResource(R.drawable.generate_easygen)
                s104GroupRight.setBackgroundResource(R.drawable.load_easygen)
            }
        }
        // Wired last, because the handler reads button fields bound above.
        listenerViewClick()
    }

    /**
     * Starts three requests whose replies reach the observers registered in onRequestSuccess: the
     * monitor config, the user's permission for this token, and the unit's codes.
     */
    override fun lazyLoadData() {
        // Posts token and language. The reply reaches monitorStateResult and decides which views
        // are shown and tagged.
        requestFetch()
        // The reply sets permission, created and control, which gate every button.
        viewModel.getDevicePermission(token)
        // the unit's codes, as the access-codes screen asks for them: the lock and unlock buttons check its lock code
        codes.getSubConCode("?utoken=" + SpUtil.getMMKV().getString("userToken", "") + "&token=" + token)
    }

    /**
     * Registers observers for all replies, each with this fragment as lifecycle owner. The config
     * observer does the central work: it reveals and tags views, and only then starts watching
     * live frames.
     */
    override fun onRequestSuccess() {
        // Stores the unit's lock code in MMKV under "lockCode", or "" when the reply has none.
        // lockToast reads that key, so lock and unlock depend on this reply. The key is shared
        // rather than per token, so it holds whichever reply was stored last.
        codes.subConCodeData.observe(this) { SpUtil.getMMKV().putString("lockCode", it.data?.lockcode ?: "") }
        // Generic message replies close the loading overlay and show their info text.
        viewModel.messageResult.observe(this) {
            LoadingUtil.hideLoading(this)
            showToast(it.info)
        }
        // Example: created 0, manage 1, control 0 gives permission false and created true, so all
        // commands are refused. Example: created 0, manage 0, control 1 gives permission true and
        // control true but created false. These flags are only ever raised here, never cleared.
        viewModel.permissionResult.observe(this) {
            if (it.data.created.toInt() == 1 || it.data.control.toInt() == 1) {
                permission = true
            }
            if (it.data.created.toInt() != 1 && it.data.manage.toInt() != 1) {
                // The same decision is persisted under "isCreate" in MMKV: false unless created or
                // manage is 1.
                SpUtil.getMMKV().encode("isCreate", false)
            } else {
                created = true
                SpUtil.getMMKV().encode("isCreate", true)
            }
            if (it.data.control.toInt() == 1) {
                control = true
            }
        }
        // bean.data maps keys such as "c4", "s101" or "g201" to entries carrying item, add, unit
        // and max. For each key present, the matching views are revealed, labelled with item and
        // tagged with add, the address that live readings and commands use. Absent keys leave
        // their views untouched, so a later reply never hides a view an earlier one showed.
        viewModel.monitorStateResult.observe(this) { bean ->
            if (bean.data["c4"] != null) {
                // Example: an entry "c4" with item "Auto" and add "40001" shows s1Llayout and the
                // c4 container, labels it "Auto", and stores "40001" as the tag that the auto
                // command later sends as its address.
                ViewVisibilityUtil.show(s1Llayout)
                c4Container.visibility = View.VISIBLE
                c4Text.text = bean.data["c4"]?.item
                c4Button.tag = bean.data["c4"]?.add
            }
            if (bean.data["c5"] != null) {
                ViewVisibilityUtil.show(s2Llayout)
                c5Container.visibility = View.VISIBLE
                c5Text.text = bean.data["c5"]?.item
                c5Button.tag = bean.data["c5"]?.add
            }
            if (bean.data["c3"] != null) {
                ViewVisibilityUtil.show(s2Llayout)
                c3Container.visibility = View.VISIBLE
                c3Text.text = bean.data["c3"]?.item
                c3Button.tag = bean.data["c3"]?.add
            }
            if (bean.data["c1"] != null) {
                ViewVisibilityUtil.show(s1Llayout)
                c1Container.visibility = View.VISIBLE
                c1Text.text = bean.data["c1"]?.item
                c1Button.tag = bean.data["c1"]?.add
            }
            if (bean.data["c2"] != null) {
                ViewVisibilityUtil.show(s2Llayout)
                c2Container.visibility = View.VISIBLE
                c2Text.text = bean.data["c2"]?.item
                c2Button.tag = bean.data["c2"]?.add
            }
            if (bean.data["c10"] != null) {
                ViewVisibilityUtil.show(s1Llayout)
                c10Container.visibility = View.VISIBLE
                c10Text.text = bean.data["c10"]?.item
                c10Button.tag = bean.data["c10"]?.add
            }
            if (bean.data["c11"] != null) {
                ViewVisibilityUtil.show(s2Llayout)
                c11Container.visibility = View.VISIBLE
                c11Text.text = bean.data["c11"]?.item
                c11Button.tag = bean.data["c11"]?.add
            }
            // c12 to c15 share the ccLlayout row.
            if (bean.data["c12"] != null) {
                ViewVisibilityUtil.show(ccLlayout)
                c12Container.visibility = View.VISIBLE
                c12Text.text = bean.data["c12"]?.item
                c12Button.tag = bean.data["c12"]?.add
            }
            if (bean.data["c13"] != null) {
                ViewVisibilityUtil.show(ccLlayout)
                c13Container.visibility = View.VISIBLE
                c13Text.text = bean.data["c13"]?.item
                c13Button.tag = bean.data["c13"]?.add
            }
            if (bean.data["c14"] != null) {
                ViewVisibilityUtil.show(ccLlayout)
                c14Container.visibility = View.VISIBLE
                c14Text.text = bean.data["c14"]?.item
                c14Button.tag = bean.data["c14"]?.add
            }
            if (bean.data["c15"] != null) {
                ViewVisibilityUtil.show(ccLlayout)
                c15Container.visibility = View.VISIBLE
                c15Text.text = bean.data["c15"]?.item
                c15Button.tag = bean.data["c15"]?.add
            }
            // These keys show monitorContainer and a per-button Llayout, and put the item on the
            // ButtonText label rather than on a Text field.
            if (bean.data["c8"] != null) {
                ViewVisibilityUtil.show(monitorContainer)
                ViewVisibilityUtil.show(c8Llayout)
                c8Button.tag = bean.data["c8"]?.add
                c8ButtonText.text = bean.data["c8"]?.item
            }
            if (bean.data["c7"] != null) {
                ViewVisibilityUtil.show(monitorContainer)
                ViewVisibilityUtil.show(c7Llayout)
                c7ButtonText.text = bean.data["c7"]?.item
                c7Button.tag = bean.data["c7"]?.add
            }
            if (bean.data["c6"] != null) {
                ViewVisibilityUtil.show(monitorContainer)
                ViewVisibilityUtil.show(c6Llayout)
                c6ButtonText.text = bean.data["c6"]?.item
                c6Button.tag = bean.data["c6"]?.add
            }
            if (bean.data["c9"] != null) {
                ViewVisibilityUtil.show(monitorContainer)
                ViewVisibilityUtil.show(c9Llayout)
                c9ButtonText.text = bean.data["c9"]?.item
                c9Button.tag = bean.data["c9"]?.add
            }
            // c16 also reveals s110Light and tags it with the s110 entry's address. With no s110
            // entry that tag is null.
            if (bean.data["c16"] != null) {
                ViewVisibilityUtil.show(monitorContainer)
                ViewVisibilityUtil.show(c16Llayout)
                ViewVisibilityUtil.show(s110Light)
                s110Light.tag = bean.data["s110"]?.add
                c16ButtonText.text = bean.data["c16"]?.item
                c16Button.tag = bean.data["c16"]?.add
            }
            if (bean.data["c22"] != null) {
                ViewVisibilityUtil.show(monitorContainer)
                ViewVisibilityUtil.show(c22Llayout)
                c22ButtonText.text = bean.data["c22"]?.item
                c22Button.tag = bean.data["c22"]?.add
            }
            // c23 and c24 share the s2Llayout row with c2, c3, c5, c11 and c21.
            if (bean.data["c23"] != null) {
                ViewVisibilityUtil.show(s2Llayout)
                c23Container.visibility = View.VISIBLE
                c23Text.text = bean.data["c23"]?.item
                c23Button.tag = bean.data["c23"]?.add
            }
            if (bean.data["c24"] != null) {
                ViewVisibilityUtil.show(s2Llayout)
                c24Container.visibility = View.VISIBLE
                c24Text.text = bean.data["c24"]?.item
                c24Button.tag = bean.data["c24"]?.add
            }
            // Lamp keys only reveal and tag; their colours come from live frames.
            if (bean.data["s101"] != null) {
                s101Light.visibility = View.VISIBLE
                s101Light.tag = bean.data["s101"]?.add
            }
            if (bean.data["s102"] != null) {
                s102Light.visibility = View.VISIBLE
                s102Light.tag = bean.data["s102"]?.add
            }
            if (bean.data["s119"] != null) {
                s119Light.visibility = View.VISIBLE
                s119Light.tag = bean.data["s119"]?.add
            }
            if (bean.data["s103"] != null) {
                s103Light.visibility = View.VISIBLE
                s103Light.tag = bean.data["s103"]?.add
            }
            if (bean.data["s108"] != null) {
                s108Light.visibility = View.VISIBLE
                s108Light.tag = bean.data["s108"]?.add
            }
            if (bean.data["s109"] != null) {
                s109Light.visibility = View.VISIBLE
                s109Light.tag = bean.data["s109"]?.add
            }
            // The !! reads max from the entry just checked for null. initDial receives the unit
            // and the same max that G200MAX keeps for scaling.
            if (bean.data["g200"] != null) {
                G200Chart.visibility = View.VISIBLE
                G200Chart.tag = bean.data["g200"]?.add
                G200MAX = bean.data["g200"]!!.max
                G200Chart.initDial(bean.data["g200"]?.unit, G200MAX)
            }
            // Same pattern for the second dial, with G206Max as its scale.
            if (bean.data["g206"] != null) {
                G206Chart.visibility = View.VISIBLE
                G206Chart.tag = bean.data["g206"]?.add
                G206Max = bean.data["g206"]!!.max
                G206Chart.initDial(bean.data["g206"]?.unit, G206Max)
            }
            // enginerContainer is revealed by g201 or g204, dianjiContainer by g207 or g210,
            // shidianContainer by g213, and bengzuContainer by g219. Other bar keys reveal only
            // their own chart and rely on a sibling key to open the section.
            if (bean.data["g201"] != null) {
                G201Chart.visibility = View.VISIBLE
                enginerContainer.visibility = View.VISIBLE
                G201Chart.tag = bean.data["g201"]?.add
                // setUnitMax gives the bar its unit and full-scale value; readings later come
                // through setDataNum.
                G201Chart.setUnitMax(bean.data["g201"]?.unit, bean.data["g201"]!!.max)
            }
            if (bean.data["g202"] != null) {
                G202Chart.visibility = View.VISIBLE
                G202Chart.tag = bean.data["g202"]?.add
                G202Chart.setUnitMax(bean.data["g202"]?.unit, bean.data["g202"]!!.max)
            }
            if (bean.data["g203"] != null) {
                G203Chart.visibility = View.VISIBLE
                G203Chart.tag = bean.data["g203"]?.add
                G203Chart.setUnitMax(bean.data["g203"]?.unit, bean.data["g203"]!!.max)
            }
            if (bean.data["g204"] != null) {
                enginerContainer.visibility = View.VISIBLE
                G204Chart.visibility = View.VISIBLE
                G204Chart.tag = bean.data["g204"]?.add
                G204Chart.setUnitMax(bean.data["g204"]?.unit, bean.data["g204"]!!.max)
            }
            if (bean.data["g205"] != null) {
                G205Chart.visibility = View.VISIBLE
                G205Chart.tag = bean.data["g205"]?.add
                G205Chart.setUnitMax(bean.data["g205"]?.unit, bean.data["g205"]!!.max)
            }
            // From g207 on, each bar also takes the entry's item as its caption.
            if (bean.data["g207"] != null) {
                dianjiContainer.visibility = View.VISIBLE
                G207Chart.visibility = View.VISIBLE
                G207Chart.tag = bean.data["g207"]?.add
                G207Chart.setTextContent(bean.data["g207"]?.item)
                G207Chart.setUnitMax(bean.data["g207"]?.unit, bean.data["g207"]!!.max)
            }
            if (bean.data["g208"] != null) {
                G208Chart.visibility = View.VISIBLE
                G208Chart.tag = bean.data["g208"]?.add
                G208Chart.setTextContent(bean.data["g208"]?.item)
                G208Chart.setUnitMax(bean.data["g208"]?.unit, bean.data["g208"]!!.max)
            }
            if (bean.data["g209"] != null) {
                G209Chart.visibility = View.VISIBLE
                G209Chart.tag = bean.data["g209"]?.add
                G209Chart.setTextContent(bean.data["g209"]?.item)
                G209Chart.setUnitMax(bean.data["g209"]?.unit, bean.data["g209"]!!.max)
            }
            if (bean.data["g210"] != null) {
                dianjiContainer.visibility = View.VISIBLE
                G210Chart.visibility = View.VISIBLE
                G210Chart.tag = bean.data["g210"]?.add
                G210Chart.setTextContent(bean.data["g210"]?.item)
                G210Chart.setUnitMax(bean.data["g210"]?.unit, bean.data["g210"]!!.max)
            }
            if (bean.data["g211"] != null) {
                G211Chart.visibility = View.VISIBLE
                G211Chart.tag = bean.data["g211"]?.add
                G211Chart.setTextContent(bean.data["g211"]?.item)
                G211Chart.setUnitMax(bean.data["g211"]?.unit, bean.data["g211"]!!.max)
            }
            if (bean.data["g212"] != null) {
                G212Chart.visibility = View.VISIBLE
                G212Chart.tag = bean.data["g212"]?.add
                G212Chart.setTextContent(bean.data["g212"]?.item)
                G212Chart.setUnitMax(bean.data["g212"]?.unit, bean.data["g212"]!!.max)
            }
            if (bean.data["g213"] != null) {
                shidianContainer.visibility = View.VISIBLE
                G213Chart.visibility = View.VISIBLE
                G213Chart.tag = bean.data["g213"]?.add
                G213Chart.setTextContent(bean.data["g213"]?.item)
                G213Chart.setUnitMax(bean.data["g213"]?.unit, bean.data["g213"]!!.max)
            }
            if (bean.data["g214"] != null) {
                G214Chart.visibility = View.VISIBLE
                G214Chart.tag = bean.data["g214"]?.add
                G214Chart.setTextContent(bean.data["g214"]?.item)
                G214Chart.setUnitMax(bean.data["g214"]?.unit, bean.data["g214"]!!.max)
            }
            if (bean.data["g215"] != null) {
                G215Chart.visibility = View.VISIBLE
                G215Chart.tag = bean.data["g215"]?.add
                G215Chart.setTextContent(bean.data["g215"]?.item)
                G215Chart.setUnitMax(bean.data["g215"]?.unit, bean.data["g215"]!!.max)
            }
            if (bean.data["g216"] != null) {
                G216Chart.visibility = View.VISIBLE
                G216Chart.tag = bean.data["g216"]?.add
                G216Chart.setTextContent(bean.data["g216"]?.item)
                G216Chart.setUnitMax(bean.data["g216"]?.unit, bean.data["g216"]!!.max)
            }
            if (bean.data["g217"] != null) {
                G217Chart.visibility = View.VISIBLE
                G217Chart.tag = bean.data["g217"]?.add
                G217Chart.setTextContent(bean.data["g217"]?.item)
                G217Chart.setUnitMax(bean.data["g217"]?.unit, bean.data["g217"]!!.max)
            }
            if (bean.data["g218"] != null) {
                G218Chart.visibility = View.VISIBLE
                G218Chart.tag = bean.data["g218"]?.add
                G218Chart.setTextContent(bean.data["g218"]?.item)
                G218Chart.setUnitMax(bean.data["g218"]?.unit, bean.data["g218"]!!.max)
            }
            if (bean.data["g219"] != null) {
                bengzuContainer.visibility = View.VISIBLE
                G219Chart.visibility = View.VISIBLE
                G219Chart.tag = bean.data["g219"]?.add
                G219Chart.setTextContent(bean.data["g219"]?.item)
                G219Chart.setUnitMax(bean.data["g219"]?.unit, bean.data["g219"]!!.max)
            }
            if (bean.data["g220"] != null) {
                G220Chart.visibility = View.VISIBLE
                G220Chart.tag = bean.data["g220"]?.add
                G220Chart.setTextContent(bean.data["g220"]?.item)
                G220Chart.setUnitMax(bean.data["g220"]?.unit, bean.data["g220"]!!.max)
            }
            // s104 reveals the whole group pair, both labels and both lamps. s104Light gets the
            // s104 address, but s104GroupRight gets the s105 address, so that showDeviceData
            // colours s105Light and sets the c8 icon through that tag. Without an s105 entry, that
            // tag is null.
            if (bean.data["s104"] != null) {
                ViewVisibilityUtil.show(ssLlayout)
                s104GroupLeft.visibility = View.VISIBLE
                s104GroupLestText.visibility = View.VISIBLE
                s104GroupRight.visibility = View.VISIBLE
                s104GroupRightText.visibility = View.VISIBLE
                s104Light.visibility = View.VISIBLE
                s104Light.tag = bean.data["s104"]?.add
                s105Light.visibility = View.VISIBLE
                s104GroupRight.tag = bean.data["s105"]?.add
            }
            // s105 alone reveals only the right group and its label, and sets the same tag.
            if (bean.data["s105"] != null) {
                ViewVisibilityUtil.show(ssLlayout)
                s104GroupRight.visibility = View.VISIBLE
                s104GroupRightText.visibility = View.VISIBLE
                s104GroupRight.tag = bean.data["s105"]?.add
            }
            // s120 also reveals the right group. It tags s120Light with its own address and
            // s121Light with the s121 entry's address.
            if (bean.data["s120"] != null) {
                ViewVisibilityUtil.show(ssLlayout)
                s104GroupRightText.visibility = View.VISIBLE
                s104GroupRight.visibility = View.VISIBLE
                s120GroupLeft.visibility = View.VISIBLE
                s120GroupLestText.visibility = View.VISIBLE
                s120Light.visibility = View.VISIBLE
                s120Light.tag = bean.data["s120"]?.add
                s121Light.visibility = View.VISIBLE
                s121Light.tag = bean.data["s121"]?.add
            }
            // s106Light's tag drives the s106Group icon. s107Light's tag drives the c9Button icon
            // and counts toward isLoadOn.
            if (bean.data["s106"] != null) {
                ViewVisibilityUtil.show(ssLlayout)
                s106Group.visibility = View.VISIBLE
                s106Light.visibility = View.VISIBLE
                s106GroupText.visibility = View.VISIBLE
                s106Light.tag = bean.data["s106"]?.add
                s107Light.visibility = View.VISIBLE
                s107Light.tag = bean.data["s107"]?.add
            }
            // The s100 tag lets showDeviceData write that reading as plain text.
            if (bean.data["s100"] != null) {
                s100Text.visibility = View.VISIBLE
                s100Text.tag = bean.data["s100"]?.add
            }
            // s111 opens the lamp area and its first row. s112 to s114 only label and tag, so
            // their lamps show only if s111 came too.
            if (bean.data["s111"] != null) {
                ViewVisibilityUtil.show(mLlDeviceLightAll)
                mLlDeviceLight.visibility = View.VISIBLE
                mIvLightTextS1.text = bean.data["s111"]?.item
                mIvLightTextS1.tag = bean.data["s111"]?.add
            }
            if (bean.data["s112"] != null) {
                mIvLightTextS2.text = bean.data["s112"]?.item
                mIvLightTextS2.tag = bean.data["s112"]?.add
            }
            if (bean.data["s113"] != null) {
                mIvLightTextS3.text = bean.data["s113"]?.item
                mIvLightTextS3.tag = bean.data["s113"]?.add
            }
            if (bean.data["s114"] != null) {
                mIvLightTextS4.text = bean.data["s114"]?.item
                mIvLightTextS4.tag = bean.data["s114"]?.add
            }
            // s115 opens the second lamp row, used by s115 to s118.
            if (bean.data["s115"] != null) {
                ViewVisibilityUtil.show(mLlDeviceLightTwo)
                mIvLightTextS5.text = bean.data["s115"]?.item
                mIvLightTextS5.tag = bean.data["s115"]?.add
            }
            if (bean.data["s116"] != null) {
                mIvLightTextS6.text = bean.data["s116"]?.item
                mIvLightTextS6.tag = bean.data["s116"]?.add
            }
            if (bean.data["s117"] != null) {
                mIvLightTextS7.text = bean.data["s117"]?.item
                mIvLightTextS7.tag = bean.data["s117"]?.add
            }
            if (bean.data["s118"] != null) {
                mIvLightTextS8.text = bean.data["s118"]?.item
                mIvLightTextS8.tag = bean.data["s118"]?.add
            }
            // c17 reveals the switch area; c18 to c20 reveal only their own buttons inside it.
            if (bean.data["c17"] != null) {
                ViewVisibilityUtil.show(mLlDeviceSwitch)
                ViewVisibilityUtil.show(mBtOpenlight)
                mBtOpenlight.text = bean.data["c17"]?.item
                mBtOpenlight.tag = bean.data["c17"]?.add
            }
            if (bean.data["c18"] != null) {
                ViewVisibilityUtil.show(mBtCloselight)
                mBtCloselight.text = bean.data["c18"]?.item
                mBtCloselight.tag = bean.data["c18"]?.add
            }
            if (bean.data["c19"] != null) {
                ViewVisibilityUtil.show(mBtOpenlightall)
                mBtOpenlightall.text = bean.data["c19"]?.item
                mBtOpenlightall.tag = bean.data["c19"]?.add
            }
            if (bean.data["c20"] != null) {
                ViewVisibilityUtil.show(mBtCloselightall)
                mBtCloselightall.text = bean.data["c20"]?.item
                mBtCloselightall.tag = bean.data["c20"]?.add
            }
            // c21, the alarm reset, sits in s2Llayout with the other mode buttons.
            if (bean.data["c21"] != null) {
                ViewVisibilityUtil.show(s2Llayout)
                c21Container.visibility = View.VISIBLE
                c21Text.text = bean.data["c21"]?.item
                c21Button.tag = bean.data["c21"]?.add
            }
            // Attached here, after the tags are set, so the first frame finds its views. Each
            // frame goes to the private currentStateSocket overload.
            stateSocketLive.observe(this) {
                currentStateSocket(it)
            }
        }
        // Command replies close the loading overlay opened by payDialog or lockToast and show
        // their info text.
        viewModel.controlResult.observe(this) {
            LoadingUtil.hideLoading(this)
            showToast(it.info)
        }
    }

    /**
     * 工厂方法，创建带参数的实例
     */
    fun getInstance(token: String, moduleName: String): MonitorFragment {
        // Builds a new fragment whose arguments carry token and moduleName under the keys
        // initObserver reads back. The fragment this is called on is not changed.
        return MonitorFragment().apply {
            arguments = Bundle().apply {
                putString("token", token)
                putString("moduleName", moduleName)
            }
        }
    }

    /**
     * Reads the frame JSON stored under "GenStutas" in MMKV, parses it with Gson into a
     * StateSocketBean and posts it. postValue hands the value to the main thread, so callers may
     * be on any thread; if several posts arrive before the main thread runs, only the last one is
     * delivered.
     */
    fun currentStateSocket() {
        stateSocketLive.postValue(
            GsonProvider.getGson().fromJson(
                SpUtil.getMMKV().getString("GenStutas", ""),
                StateSocketBean::class.java
            )
        )
    }

    /**
     * Frames with monitorflag 1 are drawn and mark the unit online. Any other flag resets every
     * visible view to its idle look and marks the unit off. Example: monitorflag 0 grays all lamps
     * and zeroes all charts, whatever the monitor list holds.
     */
    private fun currentStateSocket(frame: StateSocketBean) {
        if (frame.monitorflag == 1) {
            showDeviceData(frame.monitor)
            startDeviceStatus(0)
        } else {
            showEmptyData()
            startDeviceStatus(1) // 设备状态信息显示为关机
        }
    }

    /**
     * Registers one handler for all command buttons and the modem restart, and dispatches on view
     * id. Each command passes the button's tag, set by the config observer, as the address, plus a
     * fixed action word. A tag that was never set is null, and toString turns it into the text
     * "null".
     */
    private fun listenerViewClick() {
        ViewClickUtil.setOnClick(
            mBtOpenlight, mBtCloselight, mBtOpenlightall, mBtCloselightall,
            c2Button, c5Button, c3Button, c4Button, c1Button, c10Button, c11Button, c12Button,
            c13Button, c14Button, c15Button, c21Button, c6Button, c8Button, c7Button, c9Button,
            c16Button, c22Button, c23Button, c24Button, mDataBind.monitorModemResatrt
        ) {
            when (it.id) {
                // The four switch buttons send the c18, c20, c17 and c19 addresses with their own
                // action words. They go through the same lock and permission checks as other
                // commands.
                R.id.bt_device_close_light -> buttonSendAction(mBtCloselight.tag.toString(), "lightoff")
                R.id.bt_device_close_lightall -> buttonSendAction(mBtCloselightall.tag.toString(), "alllightoff")
                R.id.bt_device_open_light -> buttonSendAction(mBtOpenlight.tag.toString(), "lighton")
                R.id.bt_device_open_lightall -> buttonSendAction(mBtOpenlightall.tag.toString(), "alllighton")
                // The modem restart checks only permission, not isLock.
                R.id.monitor_modem_resatrt -> {
                    if (permission) {
                        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                            PopupDevicePayView(
                                requireContext(),
                                true,
                                getString2(R.string.device_caveat),
                                getString2(R.string.device_danger_continue),
                                object : OnInputListener {
                                    override fun onInput(edit: String) {
                                    }
                                }
                            )).show()
                    } else {
                        showToast(getString2(R.string.no_permission))
                    }
                }
                // Start goes through buttonSendAction, so it is refused while locked.
                R.id.monitor_state_c1 -> buttonSendAction(c1Button.tag.toString(), "start")
                // Lock is refused without permission or when the unit is already locked; otherwise
                // lockToast asks for the lock code. Permission is checked first, so a user without
                // it sees the permission toast even while the unit is locked.
                R.id.monitor_state_c10 -> {
                    if (!permission) {
                        showToast(getString2(R.string.no_permission))
                    } else if (isLock) {
                        showToast(getString2(R.string.lock_islock))
                    } else {
                        lockToast(c10Button.tag.toString(), "lock")
                    }
                }
                // Unlock mirrors lock: it needs permission and a locked unit, and it never goes
                // through buttonSendAction's lock check.
                R.id.monitor_state_c11 -> {
                    if (!permission) {
                        showToast(getString2(R.string.no_permission))
                    } else if (!isLock) {
                        showToast(getString2(R.string.lock_isunlock))
                    } else {
                        lockToast(c11Button.tag.toString(), "unlock")
                    }
                }
                // Speed steps: c12 and c13 send the X1 step up and down, c14 and c15 the X10 step.
                R.id.monitor_state_c12 -> buttonSendAction(c12Button.tag.toString(), "speedupX1")
                R.id.monitor_state_c13 -> buttonSendAction(c13Button.tag.toString(), "speeddownX1")
                R.id.monitor_state_c14 -> buttonSendAction(c14Button.tag.toString(), "speedupX10")
                R.id.monitor_state_c15 -> buttonSendAction(c15Button.tag.toString(), "speeddownX10")
                R.id.monitor_state_c16 -> buttonSendAction(c16Button.tag.toString(), "onunload")
                // Stop is one of the two actions that buttonSendAction still lets through while
                // locked.
                R.id.monitor_state_c2 -> buttonSendAction(c2Button.tag.toString(), "stop")
                R.id.monitor_state_c21 -> buttonSendAction(c21Button.tag.toString(), "alarmreset")
                // c22, c8 and c9 send toggle actions. Their icons follow the s121, s105 and s107
                // readings in showDeviceData.
                R.id.monitor_state_c22 -> buttonSendAction(c22Button.tag.toString(), "busbarcloseopen")
                // c23 and c24 send separate start actions, each with its own address.
                R.id.monitor_state_c23 -> buttonSendAction(c23Button.tag.toString(), "start1")
                R.id.monitor_state_c24 -> buttonSendAction(c24Button.tag.toString(), "start2")
                R.id.monitor_state_c3 -> buttonSendAction(c3Button.tag.toString(), "test")
                R.id.monitor_state_c4 -> buttonSendAction(c4Button.tag.toString(), "auto")
                R.id.monitor_state_c5 -> buttonSendAction(c5Button.tag.toString(), "manual")
                R.id.monitor_state_c6 -> buttonSendAction(c6Button.tag.toString(), "open")
                R.id.monitor_state_c7 -> buttonSendAction(c7Button.tag.toString(), "close")
                R.id.monitor_state_c8 -> buttonSendAction(c8Button.tag.toString(), "gensetcloseopen")
                R.id.monitor_state_c9 -> buttonSendAction(c9Button.tag.toString(), "maincloseopen")
                else -> {
                }
            }
        }
    }

    private fun buttonSendAction(address: String, act: String) {
        // Checks lock first, then permission, and asks for confirmation through payDialog only
        // when both pass. Example: isLock true and act "speedupX1" shows the locked toast and
        // returns. With act "stop" the lock check is skipped and, with permission, the dialog
        // opens.
        if (isLock && !act.isEqualStr("unlock") && !act.isEqualStr("stop")) {
            // 操作锁机
            showToast(getString2(R.string.lock_islock_unlock))
            return
        }
        if (permission) {
            payDialog(address, act)
        } else {
            showToast(getString2(R.string.no_permission))
        }
    }

    /**
     * Chooses among three dialogs by what is stored. A non-empty lockCode in MMKV opens an input
     * dialog and sends the command only on a match. With no stored code, users with created see a
     * prompt that leads to SubConCodeActivity. Failing that, users with control see a notice. With
     * none of these, the tap does nothing.
     */
    private fun lockToast(address: String, act: String) {
        if (SpUtil.getMMKV().getString("lockCode", "")!!.isNotEmpty()) {
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                PopupDevicePayView(
                    requireContext(),
                    false,
                    getString2(R.string.lock_input),
                    "",
                    object : OnInputListener {
                        override fun onInput(edit: String) {
                            // The entry is compared with the stored code before anything is sent,
                            // and on a match it is sent again as lockcode in the form. A mismatch
                            // shows a toast and sends nothing.
                            if (edit.isEqualStr(SpUtil.getMMKV().decodeString("lockCode"))) {
                                val formBody = FormBody.Builder()
                                    .add("token", token)
                                    .add("act", act)
                                    .add("address", address)
                                    .add("lockcode", edit)
                                    .add("language", SpUtil.getMMKV().getString("language", "").toString())
                                    .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                                    .build()
                                // Loading is shown after the request is queued; the controlResult
                                // observer hides it.
                                viewModel.sendControl(formBody)
                                LoadingUtil.showLoading(this@MonitorFragment, getString2(R.string.state_load))
                            } else {
                                showToast(getString2(R.string.lock_code_no))
                            }
                        }
                    }
                )).show()
        } else if (created) {
            // Reached only when no lock code is stored and the user counts as created.
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                PopupDevicePayView(
                    requireContext(),
                    true,
                    getString2(R.string.device_caveat),
                    getString2(R.string.lock_no_set),
                    object : OnInputListener {
                        override fun onInput(edit: String) {
                            val bundle = Bundle()
                            bundle.putString("token", token)
                            // Confirming opens SubConCodeActivity with this token in the bundle
                            // and request code 2.
                            startActivityForResultWithBundle(requireActivity(), SubConCodeActivity::class.java, 2, bundle)
                        }
                    }
                )).show()
        } else if (control) {
            // Reached when no code is stored, created is false and control is true. The dialog
            // only informs; its input callback sends nothing.
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                PopupDevicePayView(
                    requireContext(),
                    true,
                    getString2(R.string.device_caveat),
                    getString2(R.string.lock_no_connect),
                    object : OnInputListener {
                        override fun onInput(edit: String) {
                        }
                    }
                )).show()
        }
    }

    /**
     * Confirmation step for every command except lock and unlock. The text passed to onInput is
     * not used. Confirming posts token, act, address, language and the user token to sendControl,
     * whose reply reaches controlResult.
     */
    private fun payDialog(address: String, act: String) {
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
            PopupDevicePayView(
                requireContext(),
                true,
                getString2(R.string.device_caveat),
                getString2(R.string.device_danger_continue),
                object : OnInputListener {
                    override fun onInput(edit: String) {
                        val formBody = FormBody.Builder()
                            .add("token", token)
                            .add("act", act)
                            .add("address", address)
                            .add("language", SpUtil.getMMKV().getString("language", "").toString())
                            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                            .build()
                        viewModel.sendControl(formBody)
                        LoadingUtil.showLoading(this@MonitorFragment, getString2(R.string.state_load))
                    }
                }
            )).show()
    }

    /**发送状态请求
     *
     */
    private fun requestFetch() {
        // Posts only token and language; unlike commands, it sends no user token.
        val formBody = FormBody.Builder()
            .add("token", token)
            .add("language", SpUtil.getMMKV().getString("language", "").toString())
            .build()

        viewModel.getMonitorState(formBody)
    }

    /**
     * For each reading, compares its add with the tag of every tagged view, and updates only views
     * that match and are visible. Readings for keys missing from the config are therefore ignored.
     * One reading can update several views if they share an address. isLoadOn records whether any
     * of s105, s107 or s121 reads "1"; after the loop it decides the right group icon.
     */
    private fun showDeviceData(monitor: List<StateSocketBean.MonitorBean>) {
        printLog(monitor, "HttpLog")
        // 有任一合闸状态时负载图标高亮
        var isLoadOn = false
        for (element in monitor) {
            // s104Light keeps its old colour when color is null. The left group icon is selected
            // only on the exact value "1".
            if (s104Light.tag == element.add && s104Light.visibility == View.VISIBLE) {
                if (element.color != null) {
                    s104Light.setBackgroundColor(Color.parseColor(element.color))
                }
                when (moduleName) {
                    "easYgen-400", "easYgen-600", "easYgen-800",
                    "easYgen-1400", "easYgen-1600", "easYgen-1800" -> {
                        if (element.value == "1") {
                            s104GroupLeft.setBackgroundResource(R.drawable.generate_easygen_select)
                        } else {
                            s104GroupLeft.setBackgroundResource(R.drawable.generate_easygen)
                        }
                    }
                    else -> {
                        if (element.value == "1") {
                            s104GroupLeft.setBackgroundResource(R.drawable.generate_select)
                        } else {
                            s104GroupLeft.setBackgroundResource(R.drawable.generate)
                        }
                    }
                }
            }
            // s104GroupRight carries the s105 address, so this reading colours s105Light and sets
            // the c8 icon. For the second three-name group the icon is the same either way, and
            // only isLoadOn changes.
            if (s104GroupRight.tag == element.add && s104GroupRight.visibility == View.VISIBLE) {
                s105Light.setBackgroundColor(Color.parseColor(element.color))
                when (moduleName) {
                    "easYgen-1400", "easYgen-1600", "easYgen-1800" -> {
                        if (element.value != "1") {
                            c8Button.setBackgroundResource(R.drawable.ic_eas_clop)
                        } else {
                            c8Button.setBackgroundResource(R.drawable.ic_eas_clop)
                            isLoadOn = true
                        }
                    }
                    else -> {
                        if (element.value != "1") {
                            c8Button.setBackgroundResource(R.drawable.beark)
                        } else {
                            c8Button.setBackgroundResource(R.drawable.beark_select)
                            isLoadOn = true
                        }
                    }
                }
            }
            // s107 drives the c9 icon and isLoadOn, the way s105 does for c8.
            if (s107Light.tag == element.add && s107Light.visibility == View.VISIBLE) {
                s107Light.setBackgroundColor(Color.parseColor(element.color))
                when (moduleName) {
                    "easYgen-1400", "easYgen-1600", "easYgen-1800" -> {
                        if (element.value != "1") {
                            c9Button.setBackgroundResource(R.drawable.ic_eas_clop)
                        } else {
                            c9Button.setBackgroundResource(R.drawable.ic_eas_clop)
                            isLoadOn = true
                        }
                    }
                    else -> {
                        if (element.value != "1") {
                            c9Button.setBackgroundResource(R.drawable.beark)
                        } else {
                            c9Button.setBackgroundResource(R.drawable.beark_select)
                            isLoadOn = true
                        }
                    }
                }
            }
            // s121 drives the c22 icon for every module name, with no per-module artwork.
            if (s121Light.tag == element.add && s121Light.visibility == View.VISIBLE) {
                s121Light.setBackgroundColor(Color.parseColor(element.color))
                if (element.value == "1") {
                    c22Button.setBackgroundResource(R.drawable.beark_select)
                    isLoadOn = true
                } else {
                    c22Button.setBackgroundResource(R.drawable.beark)
                }
            }
            // The value is shown as it is, with no unit or rounding.
            if (s100Text.tag == element.add && s100Text.visibility == View.VISIBLE) {
                s100Text.text = element.value.toString()
            }
            // s106 selects the s106Group icon on "1", using module-specific artwork.
            if (s106Light.tag == element.add && s106Light.visibility == View.VISIBLE) {
                s106Light.setBackgroundColor(Color.parseColor(element.color))
                when (moduleName) {
                    "easYgen-1400", "easYgen-1600", "easYgen-1800" -> {
                        if (element.value == "1") {
                            s106Group.setBackgroundResource(R.drawable.electric_easygen_select)
                        } else {
                            s106Group.setBackgroundResource(R.drawable.electric_easygen)
                        }
                    }
                    else -> {
                        if (element.value == "1") {
                            s106Group.setBackgroundResource(R.drawable.electric_select)
                        } else {
                            s106Group.setBackgroundResource(R.drawable.electric)
                        }
                    }
                }
            }
            // Color.parseColor takes strings like "#RRGGBB"; here a null colour leaves the lamp
            // unchanged.
            if (s101Light.tag == element.add && s101Light.visibility == View.VISIBLE && element.color != null) {
                s101Light.setBackgroundColor(Color.parseColor(element.color))
            }
            if (s102Light.tag == element.add && s102Light.visibility == View.VISIBLE) {
                s102Light.setBackgroundColor(Color.parseColor(element.color))
            }
            if (s119Light.tag == element.add && s119Light.visibility == View.VISIBLE) {
                s119Light.setBackgroundColor(Color.parseColor(element.color))
            }
            if (s103Light.tag == element.add && s103Light.visibility == View.VISIBLE && element.color != null) {
                s103Light.setBackgroundColor(Color.parseColor(element.color))
            }
            if (s108Light.tag == element.add && s108Light.visibility == View.VISIBLE) {
                s108Light.setBackgroundColor(Color.parseColor(element.color))
            }
            // The lock state comes from s109: any value other than "0" sets isLock, so "2" also
            // counts as locked. The lamp colour is set afterwards.
            if (s109Light.tag == element.add && s109Light.visibility == View.VISIBLE) {
                isLock = !element.value.equals("0")
                s109Light.setBackgroundColor(Color.parseColor(element.color))
            }
            if (s110Light.tag == element.add && s110Light.visibility == View.VISIBLE) {
                s110Light.setBackgroundColor(Color.parseColor(element.color))
            }
            // The dial fraction is the reading truncated to an integer, divided by G200MAX.
            // Example: value "1500.9" with G200MAX 3000 gives 1500 / 3000 = 0.5, while the raw
            // "1500.9" is passed as the displayed text. Values that isNumeric rejects give zero
            // progress but keep their text.
            if (G200Chart.tag == element.add && G200Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G200Chart.setProgress(element.value.toDouble().toInt().toFloat() / G200MAX, element.value)
                } else {
                    G200Chart.setProgress(0.0f, element.value)
                }
            }
            // Same scaling against G206Max. Example: "75" with G206Max 150 gives 0.5.
            if (G206Chart.tag == element.add && G206Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G206Chart.setProgress(element.value.toDouble().toInt().toFloat() / G206Max, element.value)
                } else {
                    G206Chart.setProgress(0.0f, element.value)
                }
            }
            // Bars take numeric readings through setDataNum and anything else through
            // setContentUnit, so text states still display.
            if (G201Chart.tag == element.add && G201Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G201Chart.setDataNum(element.value)
                } else {
                    G201Chart.setContentUnit(element.value)
                }
            }
            if (G202Chart.tag == element.add && G202Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G202Chart.setDataNum(element.value)
                } else {
                    G202Chart.setContentUnit(element.value)
                }
            }
            if (G203Chart.tag == element.add && G203Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G203Chart.setDataNum(element.value)
                } else {
                    G203Chart.setContentUnit(element.value)
                }
            }
            if (G204Chart.tag == element.add && G204Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G204Chart.setDataNum(element.value)
                } else {
                    G204Chart.setContentUnit(element.value)
                }
            }
            if (G205Chart.tag == element.add && G205Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G205Chart.setDataNum(element.value)
                } else {
                    G205Chart.setContentUnit(element.value)
                }
            }
            if (G207Chart.tag == element.add && G207Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G207Chart.setDataNum(element.value)
                } else {
                    G207Chart.setContentUnit(element.value)
                }
            }
            if (G208Chart.tag == element.add && G208Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G208Chart.setDataNum(element.value)
                } else {
                    G208Chart.setContentUnit(element.value)
                }
            }
            if (G209Chart.tag == element.add && G209Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G209Chart.setDataNum(element.value)
                } else {
                    G209Chart.setContentUnit(element.value)
                }
            }
            if (G210Chart.tag == element.add && G210Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G210Chart.setDataNum(element.value)
                } else {
                    G210Chart.setContentUnit(element.value)
                }
            }
            if (G211Chart.tag == element.add && G211Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G211Chart.setDataNum(element.value)
                } else {
                    G211Chart.setContentUnit(element.value)
                }
            }
            if (G212Chart.tag == element.add && G212Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G212Chart.setDataNum(element.value)
                } else {
                    G212Chart.setContentUnit(element.value)
                }
            }
            if (G213Chart.tag == element.add && G213Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G213Chart.setDataNum(element.value)
                } else {
                    G213Chart.setContentUnit(element.value)
                }
            }
            if (G214Chart.tag == element.add && G214Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G214Chart.setDataNum(element.value)
                } else {
                    G214Chart.setContentUnit(element.value)
                }
            }
            if (G215Chart.tag == element.add && G215Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G215Chart.setDataNum(element.value)
                } else {
                    G215Chart.setContentUnit(element.value)
                }
            }
            if (G216Chart.tag == element.add && G216Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G216Chart.setDataNum(element.value)
                } else {
                    G216Chart.setContentUnit(element.value)
                }
            }
            if (G217Chart.tag == element.add && G217Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G217Chart.setDataNum(element.value)
                } else {
                    G217Chart.setContentUnit(element.value)
                }
            }
            if (G218Chart.tag == element.add && G218Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G218Chart.setDataNum(element.value)
                } else {
                    G218Chart.setContentUnit(element.value)
                }
            }
            if (G219Chart.tag == element.add && G219Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G219Chart.setDataNum(element.value)
                } else {
                    G219Chart.setContentUnit(element.value)
                }
            }
            if (G220Chart.tag == element.add && G220Chart.visibility == View.VISIBLE) {
                if (isNumeric(element.value)) {
                    G220Chart.setDataNum(element.value)
                } else {
                    G220Chart.setContentUnit(element.value)
                }
            }
            // Lamp readings are matched by the label's tag. "1" shows the open image and every
            // other value the closed one. Lamps 1 to 4 need mLlDeviceLight visible; lamps 5 to 8
            // need mLlDeviceLightTwo.
            if (mIvLightTextS1.tag == element.add && mLlDeviceLight.visibility == View.VISIBLE) {
                if (element.value == "1") {
                    mIvLightS1.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_open))
                } else {
                    mIvLightS1.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
                }
            }
            if (mIvLightTextS2.tag == element.add && mLlDeviceLight.visibility == View.VISIBLE) {
                if (element.value == "1") {
                    mIvLightS2.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_open))
                } else {
                    mIvLightS2.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
                }
            }
            if (mIvLightTextS3.tag == element.add && mLlDeviceLight.visibility == View.VISIBLE) {
                if (element.value == "1") {
                    mIvLightS3.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_open))
                } else {
                    mIvLightS3.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
                }
            }
            if (mIvLightTextS4.tag == element.add && mLlDeviceLight.visibility == View.VISIBLE) {
                if (element.value == "1") {
                    mIvLightS4.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_open))
                } else {
                    mIvLightS4.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
                }
            }
            if (mIvLightTextS5.tag == element.add && mLlDeviceLightTwo.visibility == View.VISIBLE) {
                if (element.value == "1") {
                    mIvLightS5.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_open))
                } else {
                    mIvLightS5.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
                }
            }
            if (mIvLightTextS6.tag == element.add && mLlDeviceLightTwo.visibility == View.VISIBLE) {
                if (element.value == "1") {
                    mIvLightS6.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_open))
                } else {
                    mIvLightS6.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
                }
            }
            if (mIvLightTextS7.tag == element.add && mLlDeviceLightTwo.visibility == View.VISIBLE) {
                if (element.value == "1") {
                    mIvLightS7.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_open))
                } else {
                    mIvLightS7.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
                }
            }
            if (mIvLightTextS8.tag == element.add && mLlDeviceLightTwo.visibility == View.VISIBLE) {
                if (element.value == "1") {
                    mIvLightS8.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_open))
                } else {
                    mIvLightS8.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
                }
            }
        }
        // The right group icon is chosen once per frame from isLoadOn: selected if any of s105,
        // s107 or s121 read "1". Example: s105 "0" and s107 "1" give the selected icon; all "0"
        // give the plain one.
        when (moduleName) {
            "easYgen-400", "easYgen-600", "easYgen-800",
            "easYgen-1400", "easYgen-1600", "easYgen-1800" -> {
                if (isLoadOn) {
                    s104GroupRight.setBackgroundResource(R.drawable.load_easygen_select)
                } else {
                    s104GroupRight.setBackgroundResource(R.drawable.load_easygen)
                }
            }
            else -> {
                if (isLoadOn) {
                    s104GroupRight.setBackgroundResource(R.drawable.load_select)
                } else {
                    s104GroupRight.setBackgroundResource(R.drawable.load)
                }
            }
        }
    }

    /**
     * Puts every visible view in its idle look: gray lamps, unselected icons, a blank s100Text,
     * "0" on the charts and closed lamps. isLock is not changed here.
     */
    private fun showEmptyData() {
        // The right group goes to its unselected icon, the same result showDeviceData gives when
        // isLoadOn is false.
        if (s104GroupRight.visibility == View.VISIBLE) {
            when (moduleName) {
                "easYgen-400", "easYgen-600", "easYgen-800",
                "easYgen-1400", "easYgen-1600", "easYgen-1800" ->
                    s104GroupRight.setBackgroundResource(R.drawable.load_easygen)
                else -> s104GroupRight.setBackgroundResource(R.drawable.load)
            }
        }
        if (s104Light.visibility == View.VISIBLE) {
            s104Light.setBackgroundColor(getColor(R.color.colorGray))
            when (moduleName) {
                "easYgen-400", "easYgen-600", "easYgen-800",
                "easYgen-1400", "easYgen-1600", "easYgen-1800" ->
                    s104GroupLeft.setBackgroundResource(R.drawable.generate_easygen)
                else -> s104GroupLeft.setBackgroundResource(R.drawable.generate)
            }
        }
        // c8Button is reset here through s105Light's visibility and again below through its own,
        // so either one being visible is enough.
        if (s105Light.visibility == View.VISIBLE) {
            s105Light.setBackgroundColor(getColor(R.color.colorGray))
            when (moduleName) {
                "easYgen-1400", "easYgen-1600", "easYgen-1800" ->
                    c8Button.setBackgroundResource(R.drawable.ic_eas_clop)
                else -> c8Button.setBackgroundResource(R.drawable.beark)
            }
        }
        if (c8Button.visibility == View.VISIBLE) {
            when (moduleName) {
                "easYgen-1400", "easYgen-1600", "easYgen-1800" ->
                    c8Button.setBackgroundResource(R.drawable.ic_eas_clop)
                else -> c8Button.setBackgroundResource(R.drawable.beark)
            }
        }
        if (s107Light.visibility == View.VISIBLE) {
            s107Light.setBackgroundColor(getColor(R.color.colorGray))
            when (moduleName) {
                "easYgen-1400", "easYgen-1600", "easYgen-1800" ->
                    c9Button.setBackgroundResource(R.drawable.ic_eas_clop)
                else -> c9Button.setBackgroundResource(R.drawable.beark)
            }
        }
        // c22Button has a single artwork set, so no module check is needed.
        if (s121Light.visibility == View.VISIBLE) {
            s121Light.setBackgroundColor(getColor(R.color.colorGray))
            c22Button.setBackgroundResource(R.drawable.beark)
        }
        // Cleared to "", not "0", since s100 shows raw text.
        if (s100Text.visibility == View.VISIBLE) {
            s100Text.text = ""
        }
        if (s106Light.visibility == View.VISIBLE) {
            s106Light.setBackgroundColor(getColor(R.color.colorGray))
            when (moduleName) {
                "easYgen-1400", "easYgen-1600", "easYgen-1800" ->
                    s106Group.setBackgroundResource(R.drawable.electric_easygen)
                else -> s106Group.setBackgroundResource(R.drawable.electric)
            }
        }
        if (s101Light.visibility == View.VISIBLE) {
            s101Light.setBackgroundColor(getColor(R.color.colorGray))
        }
        if (s102Light.visibility == View.VISIBLE) {
            s102Light.setBackgroundColor(getColor(R.color.colorGray))
        }
        if (s119Light.visibility == View.VISIBLE) {
            s119Light.setBackgroundColor(getColor(R.color.colorGray))
        }
        if (s103Light.visibility == View.VISIBLE) {
            s103Light.setBackgroundColor(getColor(R.color.colorGray))
        }
        if (s108Light.visibility == View.VISIBLE) {
            s108Light.setBackgroundColor(getColor(R.color.colorGray))
        }
        if (s109Light.visibility == View.VISIBLE) {
            s109Light.setBackgroundColor(getColor(R.color.colorGray))
        }
        // Dials get zero progress and the text "0"; the bars below get "0" through setDataNum.
        if (G200Chart.visibility == View.VISIBLE) {
            G200Chart.setProgress(0.0f, "0")
        }
        if (G206Chart.visibility == View.VISIBLE) {
            G206Chart.setProgress(0.0f, "0")
        }
        if (G201Chart.visibility == View.VISIBLE) {
            G201Chart.setDataNum("0")
        }
        if (G202Chart.visibility == View.VISIBLE) {
            G202Chart.setDataNum("0")
        }
        if (G203Chart.visibility == View.VISIBLE) {
            G203Chart.setDataNum("0")
        }
        if (G204Chart.visibility == View.VISIBLE) {
            G204Chart.setDataNum("0")
        }
        if (G205Chart.visibility == View.VISIBLE) {
            G205Chart.setDataNum("0")
        }
        if (G207Chart.visibility == View.VISIBLE) {
            G207Chart.setDataNum("0")
        }
        if (G208Chart.visibility == View.VISIBLE) {
            G208Chart.setDataNum("0")
        }
        if (G209Chart.visibility == View.VISIBLE) {
            G209Chart.setDataNum("0")
        }
        if (G210Chart.visibility == View.VISIBLE) {
            G210Chart.setDataNum("0")
        }
        if (G211Chart.visibility == View.VISIBLE) {
            G211Chart.setDataNum("0")
        }
        if (G212Chart.visibility == View.VISIBLE) {
            G212Chart.setDataNum("0")
        }
        if (G213Chart.visibility == View.VISIBLE) {
            G213Chart.setDataNum("0")
        }
        if (G214Chart.visibility == View.VISIBLE) {
            G214Chart.setDataNum("0")
        }
        if (G215Chart.visibility == View.VISIBLE) {
            G215Chart.setDataNum("0")
        }
        if (G216Chart.visibility == View.VISIBLE) {
            G216Chart.setDataNum("0")
        }
        if (G217Chart.visibility == View.VISIBLE) {
            G217Chart.setDataNum("0")
        }
        if (G218Chart.visibility == View.VISIBLE) {
            G218Chart.setDataNum("0")
        }
        if (G219Chart.visibility == View.VISIBLE) {
            G219Chart.setDataNum("0")
        }
        if (G220Chart.visibility == View.VISIBLE) {
            G220Chart.setDataNum("0")
        }
        // Each lamp is reset only while its row is visible, the same check showDeviceData uses.
        if (mLlDeviceLight.visibility == View.VISIBLE) {
            mIvLightS1.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
        }
        if (mLlDeviceLight.visibility == View.VISIBLE) {
            mIvLightS2.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
        }
        if (mLlDeviceLight.visibility == View.VISIBLE) {
            mIvLightS3.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
        }
        if (mLlDeviceLight.visibility == View.VISIBLE) {
            mIvLightS4.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
        }
        if (mLlDeviceLightTwo.visibility == View.VISIBLE) {
            mIvLightS5.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
        }
        if (mLlDeviceLightTwo.visibility == View.VISIBLE) {
            mIvLightS6.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
        }
        if (mLlDeviceLightTwo.visibility == View.VISIBLE) {
            mIvLightS7.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
        }
        if (mLlDeviceLightTwo.visibility == View.VISIBLE) {
            mIvLightS8.setImageDrawable(getDrawableExt(R.drawable.ic_device_light_close))
        }
    }

    /**
     * 开关机标签状态
     * 是否显示
     */
    private fun startDeviceStatus(status: Int) {
        // Status 0 means online: the online text plus an animated GIF loaded by Glide. Any other
        // value shows the off text and a still image. requireContext throws if the fragment is not
        // attached when a frame arrives.
        if (status == 0) {
            mDataBind.tvMonitorDeviceStatus.text = getString2(R.string.device_status_online)
            Glide.with(requireContext())
                .asGif()
                .load(R.drawable.ic_device_status_ed).into(mDataBind.moditorStateStatus1)
        } else {
            mDataBind.tvMonitorDeviceStatus.text = getString2(R.string.device_status_off)
            mDataBind.moditorStateStatus1
                .setImageDrawable(getDrawableExt(R.drawable.ic_device_status))
        }
    }
}
