/*
 * Shows a device on a Baidu map and lets the user edit its electronic fence: the centre, the
 * radius in metres and an on/off switch, and then sends them to the view model. The device bean
 * arrives in the intent extras in initObserver and must be set before initView reads it to fill
 * the radius label, the seek bar and the switch, and to pick a map type. initMap builds the
 * MapView, and only after the map has loaded does initOverlay draw the device marker, the fence
 * marker and the circle and attach the seek bar and map listeners. Panning the map moves the fence
 * centre, dragging the seek bar resizes the circle, and save posts both.
 */
package com.example.smartgencloud.ui.activity.device

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.SeekBar
import app.common.util.LoadingUtil
import app.common.util.SpUtil
import app.common.util.ToolbarHelper
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.isEqualStr
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityDeviceFenceBinding
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.ui.activity.device.viewmodel.DeviceFenceViewModel
import okhttp3.FormBody
import app.common.util.DisplayUtil
import app.common.util.initBack

class DeviceFenceActivity : BaseActivity<DeviceFenceViewModel, ActivityDeviceFenceBinding>() {
    /**
     * Fence radius in metres, kept at 100 when the device has no saved radius. The seek bar
     * changes it only when a drag ends, and save sends this value.
     */
    var radius = 100

    /**
     * Either "inland" or "outland". With "outland", device and fence coordinates are converted
     * from COMMON before they are drawn.
     */
    var currentMapType = ""
    lateinit var mMapView: MapView

    private lateinit var mBaiduMap: BaiduMap

    /**
     * Set in initOverlay once the map has loaded, then replaced by the map's target after each
     * pan. Save reads it.
     */
    lateinit var fenceLocation: LatLng

    lateinit var mCircle: Circle

    //设备信息
    lateinit var deviceInfo: DeviceListBean.DeiviceBean

    lateinit var mMap: LinearLayout

    override fun initObserver() {
        // The !! throws if the activity was started without extras, and the cast fails if
        // "devicelist" holds another type.
        deviceInfo = intent.extras!!.getSerializable("devicelist") as DeviceListBean.DeiviceBean
        showToast(deviceInfo.toString())
        toolbar.initBack(deviceInfo.gsname) { finish() }
    }

    /**
     * Maps a radius to a zoom level in bands: 100–1000 gives 16, 1001–5000 gives 14, and
     * 5001–10000 gives 12. Anything outside those bands, such as 50 or 20000, keeps the default of
     * 14. For example, 3000 gives 14.
     */
    fun getZoom(radius: Int): Float {
        var zoom = 14.0F
        if (100 <= radius && radius < 1001) {
            zoom = 16.0F
        } else if (1001 <= radius && radius < 5001) {
            zoom = 14.0F
        } else if (5001 <= radius && radius < 10001) {
            zoom = 12.0F
        }
        return zoom
    }

    private fun setZoom(progress: Int) {
        // Returns early when the map is already at the target zoom, so a drag that stays inside
        // one band issues no map update.
        if (mBaiduMap.mapStatus.zoom == getZoom(progress)) return
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(getZoom(progress)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mMap = mDataBind.llFenceMap

        if (deviceInfo.fenceradius.isNotEmpty()) {
            mDataBind.tvFenceRadius.text = "${deviceInfo.fenceradius}m"
            // toInt throws if the stored radius is not a plain integer string.
            radius = deviceInfo.fenceradius.toInt()
        } else {
            mDataBind.tvFenceRadius.text = "$radius" + "m"
        }

        // This is set before initOverlay attaches the seek bar listener, so it does not fire
        // onProgressChanged.
        mDataBind.seekFenceRadius.progress = radius

        // Only a value that isEqualStr matches to "0" leaves the switch off.
        mDataBind.switchFenceSwitch.isChecked = !deviceInfo.fencestatus.isEqualStr("0")

        currentMapType =
            SpUtil.getMMKV().getString("maptype", "").toString()
        // With no saved map type, the language decides: "en-us" selects "outland", and every other
        // value, including none, selects "inland".
        if (currentMapType.isEmpty()) {
            val language =
                SpUtil.getMMKV().getString("language", "").toString()
            if (language != "" && language.isEqualStr("en-us")) {
                currentMapType = "outland"
            } else {
                currentMapType = "inland"
            }
        }

        initMap()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        ViewClickUtil.setOnClick(mDataBind.tvSave) {
            // The fence centre is known only once the map has loaded, so save waits for that.
            if (!this::fenceLocation.isInitialized) return@setOnClick
            val body = FormBody.Builder()
                .add("token", deviceInfo.token)
                .add("maptype", "inland")
                .add("fencelongitude", fenceLocation.longitude.toString())
                .add("fencelatitude", fenceLocation.latitude.toString())
                .add("fenceradius", radius.toString())
                .add("fencestatus", (if (mDataBind.switchFenceSwitch.isChecked) "1" else "0"))
                .build()
            LoadingUtil.showLoading(this, getString2(R.string.state_load))
            viewModel.electronicFence(body)
        }
    }

    private fun initMap() {
        // Clears the container first, so calling this again replaces the old MapView instead of
        // stacking a second one.
        mMap.removeAllViews()
        mMapView = MapView(this)
        mMap.addView(mMapView)
        mBaiduMap = mMapView.map
        // Overlays and listeners wait for this callback, so until the map loads, fenceLocation
        // stays unset and save does nothing.
        mBaiduMap.setOnMapLoadedCallback {
            initOverlay()
        }
    }

    private fun initOverlay() {
        val uiSettings = mBaiduMap.uiSettings
        //关闭双击放大
        uiSettings.isDoubleClickZoomEnabled = false
        uiSettings.isCompassEnabled = true

        val cur =
            if (currentMapType.isEqualStr("outland"))
                CoordinateConverter()
                    .from(CoordinateConverter.CoordType.COMMON)
                    .coord(LatLng(deviceInfo.latitude.toDouble(), deviceInfo.longitude.toDouble()))
                    .convert()
            else
                LatLng(deviceInfo.latitude.toDouble(), deviceInfo.longitude.toDouble())

        val bitmap = getCurrentMarkerResource(deviceInfo.status.toInt(), deviceInfo.alarmnum.toInt())
        val optionDevice = MarkerOptions().position(cur).icon(bitmap)
        optionDevice.perspective(true)
        mBaiduMap.addOverlay(optionDevice)

        // 围栏中心点
        fenceLocation =
            if (currentMapType.isEqualStr("outland"))
                CoordinateConverter()
                    .from(CoordinateConverter.CoordType.COMMON)
                    .coord(
                        LatLng(
                            deviceInfo.fencelatitude.toDouble(),
                            deviceInfo.fencelongitude.toDouble()
                        )
                    )
                    .convert()
            else
                LatLng(deviceInfo.fencelatitude.toDouble(), deviceInfo.fencelongitude.toDouble())

        val bitmapCenter =
            BitmapDescriptorFactory.fromResource(R.drawable.ic_device_fence)
        val optionCenterpoint = MarkerOptions()

        // With no saved radius, the camera centres on the device. Otherwise it centres on the
        // stored fence centre. Both use the zoom band of the current radius.
        if (deviceInfo.fenceradius.isEmpty())
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(cur, getZoom(radius)))
        else
            mBaiduMap.setMapStatus(
                MapStatusUpdateFactory.newLatLngZoom(fenceLocation, getZoom(radius))
            )

        // The centre marker sits on the device when there is no saved radius and on the fence
        // centre otherwise. It is pinned to the screen point of that spot, so it stays still while
        // the map pans under it.
        if (deviceInfo.fenceradius.isEmpty()) {
            // 围栏中心点的位置
            val targetScreen = mBaiduMap.projection.toScreenLocation(cur)

            optionCenterpoint.icon(bitmapCenter)
                .position(cur)
                .yOffset(20)
                .perspective(true)
                .fixedScreenPosition(targetScreen)
        } else {
            // 围栏中心点的位置
            val targetScreen = mBaiduMap.projection.toScreenLocation(fenceLocation)

            optionCenterpoint.icon(bitmapCenter)
                .position(fenceLocation)
                .yOffset(20)
                .perspective(true)
                .fixedScreenPosition(targetScreen)
        }

        val centerMarker = mBaiduMap.addOverlay(optionCenterpoint) as Marker

        // The circle is centred on the marker's position and uses radius in metres. The fill has
        // alpha 30 out of 255, so the map shows through.
        val circleOption = CircleOptions().center(centerMarker.position)
            .radius(radius)
            .fillColor(Color.argb(30, 0, 52, 157))
            .stroke(
                Stroke(
                    DisplayUtil.dp2px(1f),
                    app.common.util.getColor(
                        R.color.blue_80005
                    )
                )
            )

        mCircle = mBaiduMap.addOverlay(circleOption) as Circle

        mDataBind.seekFenceRadius.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only here, when the drag ends, does the radius field that save sends take the
                // new value.
                radius = seekBar.progress
                mCircle.isVisible = true
                mDataBind.tvFenceRadius.text = "${radius}m"
                mCircle.radius = radius
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mCircle.isVisible = true
            }

            // Updates the label, zoom and circle live while dragging. Every branch ends in
            // setZoom, which turns the progress into a zoom level through getZoom.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mDataBind.tvFenceRadius.text = "$progress" + "m"
                when {
                    100 <= seekBar.progress && seekBar.progress < 1001 -> setZoom(seekBar.progress)

                    1001 <= seekBar.progress && seekBar.progress < 5001 -> setZoom(seekBar.progress)

                    5001 <= seekBar.progress && seekBar.progress < 10001 -> setZoom(seekBar.progress)
                    else -> {
                        setZoom(seekBar.progress)
                    }
                }

                mCircle.isVisible = true
                mCircle.radius = seekBar.progress
            }
        })

        //设置地图监听
        mBaiduMap.setOnMapStatusChangeListener(object :
            BaiduMap.OnMapStatusChangeListener {
            // After a pan or zoom ends, the map's target becomes the new fence centre. The circle
            // moves there and is shown again.
            override fun onMapStatusChangeFinish(status: MapStatus) {

                fenceLocation = status.target
                mCircle.center = fenceLocation
                if (!mCircle.isVisible) {
                    mCircle.isVisible = true
                }
            }

            override fun onMapStatusChangeStart(status: MapStatus?) {
                // Hides the circle while the map moves, so it does not lag behind the camera.
                mCircle.isVisible = false
            }

            override fun onMapStatusChange(status: MapStatus?) {

            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

            }

        })
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        viewModel.fenceData.observe(this) {
            // Only state "ok" closes the screen quietly. Any other state keeps it open and shows
            // the server's info message.
            if (it.state == "ok") {
                finish()
            } else {
                showToast(it.info)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Overlays are cleared before the MapView is destroyed.
        mBaiduMap.clear()
        mMapView.onDestroy()
    }

    private fun getCurrentMarkerResource(status: Int, alarmnum: Int): BitmapDescriptor {
        // Status 2 or 3 with at least one alarm gives red. Without alarms, 2 gives blue and 3
        // gives green. Status 1 is always gray, and any other status is red.
        return when (status) {
            2 -> {
                if (alarmnum > 0) {
                    BitmapDescriptorFactory.fromResource(R.drawable.marke_red)
                } else {
                    BitmapDescriptorFactory.fromResource(R.drawable.marke_blue)
                }
            }
            1 -> {
                BitmapDescriptorFactory.fromResource(R.drawable.marke_gray)
            }
            3 -> {
                if (alarmnum > 0) {
                    BitmapDescriptorFactory.fromResource(R.drawable.marke_red)
                } else {
                    BitmapDescriptorFactory.fromResource(R.drawable.marke_green)
                }
            }
            else -> {
                BitmapDescriptorFactory.fromResource(R.drawable.marke_red)
            }
        }
    }
}
