/*
 * Lets the user pick a point on either a Baidu map or a Google map and returns that point's
 * coordinates and address to the calling screen. initView picks the map type from stored settings,
 * and initMap then builds both map views in one container and shows only one of them. On the
 * Google side, the map's camera is moved to the last known device location, and each time the
 * camera settles its centre becomes googleLat. On the Baidu side, a LocationClient delivers fixes;
 * the first fix centres the map and starts a listener that makes each settled map centre the new
 * baiDuLat. Each new centre starts a geocoding coroutine that fills the address label, and the
 * send button returns the centre of the map that is showing. The activity's lifecycle callbacks
 * are passed on to the map views.
 */
package com.example.smartgencloud.ui.activity.setmap

import android.annotation.SuppressLint
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.common.util.SpUtil
import app.common.util.ToolbarHelper
import app.common.util.ViewClickUtil
import app.common.util.getString2
import app.common.util.isEqualStr
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.common.base.BaseViewModel
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityMapSelectBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.util.ViewVisibilityUtil
import app.common.util.showToast
import app.common.util.textString

/**
 * Both map views stay in the container at once. Switching maps only changes which one is visible,
 * and currentMapType decides which centre is sent back.
 */
class MapSelectActivity : BaseActivity<BaseViewModel, ActivityMapSelectBinding>() {

    lateinit var mMapView: MapView
    lateinit var mBaiduMap: BaiduMap
    lateinit var mapContainer: LinearLayout
    private lateinit var googleMapView: com.google.android.gms.maps.MapView
    lateinit var googleMap: GoogleMap
    lateinit var googleLat: LatLng
    /**
     * Holds the settled Baidu map centre in the Baidu map's own coordinates, so it is not
     * comparable with googleLat.
     */
    lateinit var baiDuLat: com.baidu.mapapi.model.LatLng//百度
    /**
     * Written once, from the first Baidu fix, and not read anywhere in this class.
     */
    lateinit var mCenter: com.baidu.mapapi.model.LatLng

    /**
     * Only the value "outland" selects the Google map. Every other value is treated as the Baidu
     * map.
     */
    var currentMapType = ""//inland,outland
    /**
     * Cleared after the first Baidu fix, so later fixes move only the location marker and never
     * the camera.
     */
    var isfirstLocate = true

    lateinit var mLocationClient: LocationClient

    // Google 定位
    lateinit var mFusedLocationProviderClient: FusedLocationProviderClient
    lateinit var mLastKnownLocation: Location

    override fun initView(savedInstanceState: Bundle?) {
        ToolbarHelper.initToolbar(
            toolbar,
            title = getString2(R.string.map_group),
            rightText = getString2(R.string.base_send),

            onToolbarBack = {
                finish()
            },
            onToolbarRightClick = {
                intent.putExtra("googleadd", mDataBind.mapSelectedAddress.textString())
                if (currentMapType.isEqualStr("outland")) {
                    // googleLat is set only in the camera-idle callback, so send waits until the
                    // Google map first goes idle.
                    if (!this::googleLat.isInitialized) return@initToolbar
                    // Both branches write the same two keys, so the caller reads one coordinate
                    // pair whichever map was showing.
                    intent.putExtra("googlelatitude", googleLat.latitude.toString())
                    intent.putExtra("googlelongtude", googleLat.longitude.toString())
                } else {
                    // baiDuLat is set only when the first Baidu fix arrives, so send waits for it.
                    if (!this::baiDuLat.isInitialized) return@initToolbar
                    intent.putExtra("googlelatitude", baiDuLat.latitude.toString())
                    intent.putExtra("googlelongtude", baiDuLat.longitude.toString())
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        )

        mapContainer = mDataBind.mapSelectContainer

        // A stored map type takes priority over the language. Only when none is stored is it
        // derived from the language, for example "en-us" gives "outland" and an empty value gives
        // "inland".
        currentMapType = SpUtil.getMMKV().getString("maptype", "").toString()
        if (currentMapType.isEmpty()) {
            val language = SpUtil.getMMKV().getString("language", "").toString()
            currentMapType = if (language == "")
                "inland"
            else if (language.isEqualStr("en-us")) {
                "outland"
            } else
                "inland"
        }

        initMap()
    }

    /**
     * Returns the launched Job. Because it runs in lifecycleScope, it is cancelled when the
     * activity is destroyed, so it cannot write to the label after that.
     */
    fun updateWithGoogleNewLocation(latLng: LatLng) = lifecycleScope.launch {
        var address = "no address \n"

        val lat = latLng.latitude
        val lon = latLng.longitude

        val geocoder = Geocoder(this@MapSelectActivity, Locale.getDefault())
        try {
            // getFromLocation blocks on the network, so it runs off the main thread. Any failure
            // keeps the placeholder. The Google path only logs it, while the Baidu path shows a
            // toast.
            val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocation(lat, lon, 1) }
            val addressBuilder = StringBuilder()

            if (addresses.size > 0) {
                val add = addresses[0]
                for (i in 0 until add.maxAddressLineIndex) {
                    addressBuilder.append(add.getAddressLine(i)).append(" ")
                }

                addressBuilder.append(add.locality).append(" ").append(add.subLocality)

                if (add.getAddressLine(0) != null) {
                    address = add.getAddressLine(0)
                }

                if (add.getAddressLine(1) != null) {
                    address += add.getAddressLine(1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An answer for a point the map has since left is dropped.
        if (latLng == googleLat) mDataBind.mapSelectedAddress.text = address.trim()
    }

    /**
     * Works like the Google version, except that it queries a shifted point and reports failures
     * as a toast.
     */
    fun updateWithNewLocation(latLng: com.baidu.mapapi.model.LatLng) = lifecycleScope.launch {
        var address = "no address \n"

        // The geocoder is queried at an offset from the map centre. For example, 39.915, 116.404
        // is looked up as 39.910, 116.391.
        val lat = latLng.latitude - 0.005
        val lon = latLng.longitude - 0.013

        val geocoder = Geocoder(this@MapSelectActivity, Locale.getDefault())
        try {
            val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocation(lat, lon, 1) }
            val addressBuilder = StringBuilder()

            if (addresses.size > 0) {
                val add = addresses[0]
                for (i in 0 until add.maxAddressLineIndex) {
                    addressBuilder.append(add.getAddressLine(i)).append("")
                }

                addressBuilder.append(add.locality).append(" ").append(add.subLocality)
                if (add.getAddressLine(0) != null) {
                    address = add.getAddressLine(0)
                }

                if (add.getAddressLine(1) != null) {
                    address += add.getAddressLine(1)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showToast(e.toString())
        }
        // The check compares the unshifted point, so the offset above has no effect on which
        // answer is kept.
        if (latLng == baiDuLat) mDataBind.mapSelectedAddress.text = address.trim()
    }

    override fun onBindViewClick() {

        // Each tap flips between the two maps. The Baidu client is started the first time the
        // Baidu map is shown, and switching back to Google leaves it running.
        ViewClickUtil.setOnClick(mDataBind.mapSelectType) {
            // China 或 非中国
            if (currentMapType.isEqualStr("outland")) {
                // 从谷歌切换到国内，隐藏谷歌，显示百度
                currentMapType = "inland"
                ViewVisibilityUtil.hide(googleMapView)
                ViewVisibilityUtil.show(mMapView)
                // The guard stops a second client and a second listener from being created. If the
                // LocationClient constructor threw, the field is still unset and the next switch
                // tries again.
                if (!this@MapSelectActivity::mLocationClient.isInitialized) {
                    initClient()
                }
            } else {
                currentMapType = "outland"
                ViewVisibilityUtil.show(googleMapView)
                ViewVisibilityUtil.hide(mMapView)
            }
        }
    }

    // Google 定位方法
    @SuppressLint("MissingPermission")
    fun getDeviceLocation() {
        // 获取最后一次定位的位置
        val locationResult = mFusedLocationProviderClient.lastLocation
        // If there is no cached location, the result is null and the camera stays where the map
        // opened.
        locationResult.addOnCompleteListener { locationTask ->
            if (locationTask.isSuccessful && locationTask.result != null) {
                mLastKnownLocation = locationTask.result
                val currentLatLng = LatLng(mLastKnownLocation.latitude, mLastKnownLocation.longitude)
                // 将地图镜头移动到当前位置
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLatLng,
                        16f
                    )
                )
            }
        }
    }

    // Baidu 定位
    private fun initClient() {
        // If client setup fails, the failure is shown. No fix then ever arrives, and baiDuLat
        // stays unset.
        try {
            mLocationClient = LocationClient(this)

            val option = LocationClientOption()
            option.isOpenGps = true // 是否打开GPS
            // With "bd09ll", fixes arrive in the same coordinates as the Baidu map's LatLng and
            // map targets, so they can be used directly.
            option.setCoorType("bd09ll") // 设置坐标类型
            // Asks for a new fix every 1000 ms. Each fix updates the location marker below.
            option.setScanSpan(1000)

            mLocationClient.locOption = option

            val listener = MyLocationListener()
            mLocationClient.registerLocationListener(listener)
            mLocationClient.start()
        } catch (e: Exception) {
            showToast(e.toString())
        }
    }

    inner class MyLocationListener: BDAbstractLocationListener() {

        override fun onReceiveLocation(location: BDLocation?) {
            // map view 未初始化时不处理位置
            if (location == null || !this@MapSelectActivity::mMapView.isInitialized) {
                return
            }

            if (isfirstLocate) {
                val cp: com.baidu.mapapi.model.LatLng = com.baidu.mapapi.model.LatLng(
                    location.latitude,
                    location.longitude
                )

                mCenter = cp
                baiDuLat = cp

                updateWithNewLocation(cp)

                val update = MapStatusUpdateFactory.newLatLngZoom(cp, 16f)
                mBaiduMap.setMapStatus(update)

                // Registered only after the first fix, so until then panning the Baidu map does
                // not change baiDuLat.
                val onMapStatusChangeListener: BaiduMap.OnMapStatusChangeListener =
                    object : BaiduMap.OnMapStatusChangeListener {
                        override fun onMapStatusChangeStart(mapStatus: MapStatus?) {}
                        override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {}
                        override fun onMapStatusChange(mapStatus: MapStatus) {}
                        override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
                            // target is the map centre once a pan or zoom has finished. Each
                            // finish starts a new lookup, and an older answer is discarded by the
                            // check in updateWithNewLocation.
                            baiDuLat = mapStatus.target

                            updateWithNewLocation(baiDuLat)
                        }
                    }
                mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener)

                isfirstLocate = false
            }

            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()

            mBaiduMap.setMyLocationData(locData)
        }
    }

    @SuppressLint("MissingPermission")
    fun initMap() {
        // Empties the container so that each call leaves exactly one Baidu view and one Google
        // view in it.
        mapContainer.removeAllViews()

        // Both map views share these layout parameters.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // 百度地图配置
        val baiduOption = BaiduMapOptions()
        //图层类型
        baiduOption.mapType(BaiduMap.MAP_TYPE_NORMAL)
        //设置缩放按钮
        baiduOption.zoomControlsEnabled(true)
        //设置标尺
        baiduOption.scaleControlEnabled(true)

        mMapView = MapView(this, baiduOption)
        mMapView.setLayoutParams(lp)
        mMapView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        mapContainer.addView(mMapView)
        // Both views are added hidden. The block at the end of this method shows the one matching
        // currentMapType.
        ViewVisibilityUtil.hide(mMapView)

        mBaiduMap = mMapView.map
        //普通地图
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        // 开启定位图层
        mBaiduMap.isMyLocationEnabled = true
        //开启指南针
        mBaiduMap.uiSettings.isCompassEnabled = true

        // 显示百度的缩放控件
        mMapView.showZoomControls(true)

        // 初始化 Google 定位客户端
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Google 地图配置
        val googleOption = GoogleMapOptions()
        googleOption.mapType(GoogleMap.MAP_TYPE_NORMAL)// 图层类型
        googleOption.zoomControlsEnabled(true)   // 设置缩放按钮

        googleMapView = com.google.android.gms.maps.MapView(this, googleOption)
        googleMapView.layoutParams = lp
        mapContainer.addView(googleMapView)
        googleMapView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        ViewVisibilityUtil.hide(googleMapView)  // 默认隐藏
        // The Google MapView needs onCreate before getMapAsync can deliver a map. Later lifecycle
        // steps are passed on in the overrides below.
        googleMapView.onCreate(null)  // 激活 google 地图
        // The callback runs later. googleMap is assigned inside it, so getDeviceLocation, which
        // uses googleMap, is called only from here.
        googleMapView.getMapAsync {
            googleMap = it

            googleMap.getUiSettings().isMyLocationButtonEnabled = true
            // 关闭 Google 的 工具
            googleMap.getUiSettings().isMapToolbarEnabled = false

            // 请求定位
            getDeviceLocation()
            // 开启监听，每当相机位置变化时都会回调
            googleMap.setOnCameraIdleListener(GoogleMap.OnCameraIdleListener
            {
                // Fires after every camera move settles, including the move made by
                // getDeviceLocation.
                googleLat = googleMap.cameraPosition.target

                // 获取坐标对应的地址
                updateWithGoogleNewLocation(googleLat)
            })
        }

        // The Google map is set up in both cases, but the Baidu location client starts only when
        // the Baidu map is shown first.
        if (currentMapType.isEqualStr("outland")) {
            ViewVisibilityUtil.show(googleMapView)
            ViewVisibilityUtil.hide(mMapView)
        } else {
            ViewVisibilityUtil.hide(googleMapView)
            ViewVisibilityUtil.show(mMapView)
            initClient()
        }
    }

    /**
     * Each view is destroyed only if initMap got as far as creating it. Stopping the client ends
     * the fixes that update mBaiduMap.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (this::mMapView.isInitialized) {
            mMapView.onDestroy()
        }

        if (this::googleMapView.isInitialized) {
            googleMapView.onDestroy()
        }

        // The Baidu fixes stop with the screen.
        if (this::mLocationClient.isInitialized) {
            mLocationClient.stop()
        }
    }

    /**
     * Low-memory notices are passed only to the Google view.
     */
    override fun onLowMemory() {
        super.onLowMemory()

        if (this::googleMapView.isInitialized) {
            googleMapView.onLowMemory()
        }
    }

    /**
     * Both views are paused together, whichever one is visible.
     */
    override fun onPause() {
        super.onPause()

        if (this::mMapView.isInitialized) {
            mMapView.onPause()
        }

        if (this::googleMapView.isInitialized) {
            googleMapView.onPause()
        }
    }

    /**
     * Both views are resumed together, so the hidden map is ready when the user switches to it.
     */
    override fun onResume() {
        super.onResume()

        if (this::mMapView.isInitialized) {
            mMapView.onResume()
        }

        if (this::googleMapView.isInitialized) {
            googleMapView.onResume()
        }
    }

    /**
     * Only the Google view gets onStart. The guard covers an onStart that arrives before initMap
     * has created the view.
     */
    override fun onStart() {
        super.onStart()
        if (this::googleMapView.isInitialized) {
            googleMapView.onStart()
        }
    }
}
