/*
 * Shows a device's travel track for a chosen date range on a map, or the device's own position
 * with a status-colored marker when no track points come back. initView sets both dates to today
 * and picks the map type. lazyLoadData builds the date picker and a Baidu map and requests device
 * info, while onResume and each accepted date pick call getTrackList. The view model's trackData
 * and deviceInfoData observers fill tarckList, deviceLocation, deviceStatus and alarmnum.
 * initOverlay draws from that shared state when the map finishes loading or when track data
 * arrives, and lifecycle callbacks are forwarded to whichever map view exists.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.os.Bundle
import android.text.format.DateUtils.DAY_IN_MILLIS
import android.widget.LinearLayout
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.common.base.BaseDbFragment
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentDeviceTrackBinding
import com.example.smartgencloud.view.PopupMapSelectView
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.google.android.gms.maps.GoogleMap
import app.common.util.SpUtil
import app.common.util.textString
import app.common.util.showToast
import app.common.util.getColor
import app.common.util.getString2
import com.example.smartgencloud.entity.TrackBean
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.ULogViewModel
import com.github.gzuliyujiang.calendarpicker.core.DateUtils
import okhttp3.FormBody
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import app.common.util.ViewClickUtil
import app.common.util.isEqualStr

class DeviceTrackFragment : BaseDbFragment<ULogViewModel, FragmentDeviceTrackBinding>() {

    /**
     * Filled from the "token" argument in onRequestSuccess; getDeviceInfo and getTrackList send
     * whatever it holds at the moment they run.
     */
    private var deviceToken:String ="";

    private lateinit var mMapView : MapView;
    private lateinit var mGoogleMap : com.google.android.gms.maps.MapView;
    private lateinit var mBaiduMap : BaiduMap;
    lateinit var googleMap : GoogleMap;

    private lateinit var mMap : LinearLayout;

    private lateinit var picker: CalendarPicker
    /**
     * Pattern yyyy-MM-dd, set in initView; it both formats the dates shown in tvStartTime and
     * tvEndTime and parses them back, so the text and startTime/endTime must stay in that form.
     */
    lateinit var simpleDateFormat :SimpleDateFormat;
    var endTime : String = "";
    var startTime : String = "";

    /**
     * Track points already converted to Baidu coordinates; replaced on each trackData emission and
     * read by initOverlay, where an empty list switches to the single device marker.
     */
    var tarckList : MutableList<TrackBean.DataBean> = mutableListOf();

    //当前地图类型
    var currentMapType:String = "";

    //设备状态
    var deviceStatus:String = "";
    //报警数量
    var alarmnum:String = "";
    //设备位置
    lateinit var deviceLocation: LatLng;

    /**
     * Only reads the token; if there are no arguments, deviceToken keeps its empty default.
     */
    override fun onRequestSuccess() {
        arguments?.let {
            deviceToken =  it.getString("token").toString();
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        simpleDateFormat =  SimpleDateFormat("yyyy-MM-dd");
        // Both dates start as today, so the first track request covers a single day.
        startTime = simpleDateFormat.format(Date(System.currentTimeMillis()));
        mDataBind.tvStartTime.text = startTime;

        endTime = startTime;
        mDataBind.tvEndTime.text = endTime;

        // A choice stored by MapSelectListener wins; only when none is stored does the language
        // decide, with "en-us" giving outland and anything else, including no language, giving
        // inland.
        currentMapType = SpUtil.getMMKV().getString("maptype","").toString();

        if(currentMapType.isEmpty()){
            val currentCountry = SpUtil.getMMKV().getString("language","").toString();
            if ("" != currentCountry && currentCountry.isEqualStr("en-us")){
                this.currentMapType = "outland"
            }else{
                this.currentMapType = "inland"
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData();
        picker = CalendarPicker(requireActivity());
        picker.setColorScheme(ColorScheme().daySelectBackgroundColor(getColor(R.color.colorTheme)));
        // The selectable range runs from a date twelve months back, with its day set from DateUtils.maxDaysOfMonth, up
        // to today.
        val start = DateUtils.calendar(Date(System.currentTimeMillis()));
        start.add(Calendar.MONTH,-12);
        start.set(Calendar.DATE, DateUtils.maxDaysOfMonth(start.time));
        picker.setRangeDate(start.getTime(), Date(System.currentTimeMillis()));

        /**初始化地图*/
        mMap = mDataBind.llDeiviceTrack;
        // The Baidu map is created here whatever currentMapType holds.
        initBaiduMap();

        // Its result feeds deviceLocation, deviceStatus and alarmnum, which are used for the
        // marker when there are no track points.
        viewModel.getDeviceInfo(deviceToken);
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        ViewClickUtil.setOnClick(mDataBind.llSelectTime){
            // The picker opens preselected with the dates currently shown, parsed back with the
            // same yyyy-MM-dd pattern.
            val start = simpleDateFormat.parse(mDataBind.tvStartTime.textString());
            val end = simpleDateFormat.parse(mDataBind.tvEndTime.textString());
            picker.setSelectedDate(start, end)
            // Registered again on every click, before show, so the callback always writes into the
            // current fields.
            picker.setOnRangeDatePickListener { start, end ->
                        val cal1 = GregorianCalendar()
                        val cal2 = GregorianCalendar()
                        cal1.setTime(start)
                        cal2.setTime(end)
                        val endMillis = cal2.getTimeInMillis()
                        val startMillis = cal1.getTimeInMillis()
                        val spanMillis = endMillis - startMillis
                        // Whole days by integer division: the 1st to the 31st of a month gives 30
                        // and is rejected with a toast, while the 1st to the 30th gives 29 and is
                        // accepted.
                        val days = spanMillis / DAY_IN_MILLIS
                        if (days >= 30) {
                            showToast(getString2(resId = R.string.device_track_select_mixdata))
                        } else {
                            startTime = simpleDateFormat.format(start)
                            endTime = simpleDateFormat.format(end)
                            mDataBind.tvStartTime.text = startTime
                            mDataBind.tvEndTime.text = endTime
                            // Only accepted ranges update the fields and request a new track; a
                            // rejected pick leaves the previous range in place.
                            getTrackList()
                        }
                    }
            picker.show()
        }

        ViewClickUtil.setOnClick(mDataBind.ivTrackMapType){
            // The popup receives currentMapType and a MapSelectListener, which stores the new type
            // and rebuilds the map container.
            com.lxj.xpopup.XPopup.Builder(requireContext())
                .asCustom(PopupMapSelectView(requireContext(),currentMapType,MapSelectListener(this@DeviceTrackFragment))).show();
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.apply {
            trackData.observe(this@DeviceTrackFragment,{
                tarckList.clear()
                it.info.forEach {
                    // Each point is converted from GPS coordinates into the Baidu map's system and
                    // written back into the same bean as strings, so initOverlay can parse them
                    // directly.
                    val currentLatLng = CoordinateConverter()
                        .from(CoordinateConverter.CoordType.GPS)
                        .coord(LatLng(it.latitude.toDouble(),it.longitude.toDouble()))
                        .convert();
                    it.latitude = currentLatLng.latitude.toString();
                    it.longitude = currentLatLng.longitude.toString();
                }
                // The emitted list itself becomes tarckList and is drawn immediately.
                tarckList = it.info;
                initOverlay();
            })
            deviceInfoData.observe(this@DeviceTrackFragment,{
                // Status and alarm count are set before deviceLocation, so once deviceLocation is
                // initialized, initOverlay finds server values to parse with toInt.
                deviceStatus = it.data.status;
                alarmnum = it.data.alarmnum;

                // For outland the server position is converted from the COMMON type; for inland it
                // is used unchanged.
                val currentLatLng = if(currentMapType.isEqualStr("outland")){
                    CoordinateConverter()
                        .from(CoordinateConverter.CoordType.COMMON)
                        .coord(LatLng(it.data.latitude.toDouble(),it.data.longitude.toDouble()))
                        .convert();
                }else{
                    LatLng(it.data.latitude.toDouble(),it.data.longitude.toDouble());
                }
                // Nothing is redrawn here; the device marker appears on the next initOverlay call,
                // from a map load or a track emission.
                deviceLocation = currentLatLng;
            })
        }
    }

    internal fun initBaiduMap(){
        // Removes any previous map view first, so the container holds one map at a time.
        mMap.removeAllViews();
        mMapView = MapView(requireContext());
        mMap.addView(mMapView);
        mBaiduMap =  mMapView.map;
        // Drawing waits for this callback, so data that arrived before the map was ready is still
        // drawn.
        mBaiduMap.setOnMapLoadedCallback {
            initOverlay();
        }
    }

    internal fun initGoogleMap(){
        mMap.removeAllViews();
        mGoogleMap = com.google.android.gms.maps.MapView(requireContext());
        mMap.addView(mGoogleMap);
        // Created with no saved state; later lifecycle calls reach this view only through the
        // fragment's childCount checks.
        mGoogleMap.onCreate(null);
    }

    /** 添加marker */
    private fun initOverlay() {
        mBaiduMap.uiSettings.isCompassEnabled = true
        val boundsBuilder: MutableList<LatLng> = mutableListOf();

        // A non-empty track gets a polyline plus start and end markers; an empty one gets the
        // device marker if its position is known.
        if(tarckList.isNotEmpty()){
            mBaiduMap.clear();
            tarckList.forEach {
                boundsBuilder.add(LatLng(it.latitude.toDouble(), it.longitude.toDouble()));
            }
            /** 绘制轨迹折线并添加到map中*/
            if(boundsBuilder.size >= 2){
                // A polyline needs at least two points; with a single point only the two markers
                // are drawn, both on the same spot.
                val mOverlay = PolylineOptions()
                    .width(10)
                    .color(getColor(R.color.blue_005))
                    .points(boundsBuilder);
                mBaiduMap.addOverlay(mOverlay);
            }
            /** 移动可视区域 */
            val update =  MapStatusUpdateFactory.newLatLng(boundsBuilder[0])
            mBaiduMap.setMapStatus(update);
            /** 添加marker */
            val startIconResource = BitmapDescriptorFactory.fromResource(R.drawable.ic_track_start);
            val endIconResource = BitmapDescriptorFactory.fromResource(R.drawable.ic_track_end);

            val start = LatLng(boundsBuilder[0].latitude, boundsBuilder[0].longitude);
            // boundsBuilder has one entry per track bean, so tarckList.size - 1 is its last index.
            val end = LatLng(boundsBuilder[tarckList.size -1].latitude, boundsBuilder[tarckList.size - 1].longitude);

            val markerOptionsStart =  MarkerOptions().position(start)
                .icon(startIconResource)
                .perspective(true);

            val markerOptionsEnd =  MarkerOptions().position(end)
                .icon(endIconResource)
                .perspective(true);

            //在地图上批量添加
            mBaiduMap.addOverlays(listOf(markerOptionsStart,markerOptionsEnd));
            //设置缩放级别
            val zoomStatus = MapStatus.Builder();
            // Applied after centering on the start point; zoom 16 is closer than the 12 used for
            // the single device marker.
            zoomStatus.zoom(16.0f);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(zoomStatus.build()));
        }else{
            mBaiduMap.clear();
            if (this::deviceLocation.isInitialized){
                // Both codes come from the server strings; getCurrentMarkerResource maps each
                // status and alarm pair to a color.
                val currentMarkerResource = getCurrentMarkerResource(deviceStatus.toInt(),alarmnum.toInt());
                val markerOptions = MarkerOptions().position(deviceLocation)
                    .icon(currentMarkerResource) // 设置 Marker覆盖物的图标
                    .perspective(true);

                // 在地图上添加该图层
                mBaiduMap.addOverlay(markerOptions);

                // Centers and zooms in a single update, unlike the track branch.
                val update =  MapStatusUpdateFactory.newLatLngZoom(deviceLocation,12f)
                mBaiduMap.setMapStatus(update)
            }
        }
    }

    private fun getTrackList(){
        val lastEndTime = Calendar.getInstance();
        lastEndTime.setTime(simpleDateFormat.parse(endTime));
        // endtime is sent as the day after endTime: with start and end both today, starttime is
        // today and endtime is tomorrow.
        lastEndTime.add(Calendar.DATE,1);
        val lastEnd = simpleDateFormat.format(lastEndTime.time);
        // Timezone comes from the MMKV key "zone"; token and dates come from the fragment's
        // current state.
        val rb = FormBody.Builder()
            .add("token", deviceToken)
            .add("starttime", startTime)
            .add("endtime", lastEnd)
            .add("timezone",SpUtil.getMMKV().decodeString("zone").toString())
            .build()
        viewModel.getTrackList(rb);
    }


    override fun onDestroy() {
        super.onDestroy()
        // Each map is forwarded only if it was created and currently has child views.
        if(this::mMapView.isInitialized && mMapView.childCount != 0){
            mBaiduMap.clear();
            mMapView.onDestroy();
        }
        if(this::mGoogleMap.isInitialized && mGoogleMap.childCount != 0){
            mGoogleMap.onDestroy();
        }
    }

    override fun onPause() {
        super.onPause()
        if(this::mMapView.isInitialized && mMapView.childCount != 0){
            mMapView.onPause();
        }
        if(this::mGoogleMap.isInitialized && mGoogleMap.childCount != 0){
            mGoogleMap.onPause()
        }
    }

    override fun onResume() {
        super.onResume();
        // Every resume requests the track again for the current range, which is also how the first
        // track load happens.
        getTrackList();
        if(this::mMapView.isInitialized && mMapView.childCount != 0){
            mMapView.onResume()
        }
        if(this::mGoogleMap.isInitialized && mGoogleMap.childCount != 0){
            mGoogleMap.onResume();
        }
    }

    /**
     * Status 1 gives gray; 2 gives blue and 3 gives green unless alarmnum is positive, which gives
     * red; any other status gives red.
     */
    private fun getCurrentMarkerResource(status:Int, alarmnum:Int): BitmapDescriptor{
        return when(status){
            1     -> BitmapDescriptorFactory.fromResource(R.drawable.marke_gray)
            2     ->   if(alarmnum >0) BitmapDescriptorFactory.fromResource(R.drawable.marke_red) // 设备异常
            else BitmapDescriptorFactory.fromResource(R.drawable.marke_blue)
            3    -> if(alarmnum >0) BitmapDescriptorFactory.fromResource(R.drawable.marke_red) // 设备异常
            else  BitmapDescriptorFactory.fromResource(R.drawable.marke_green)
            else ->  BitmapDescriptorFactory.fromResource(R.drawable.marke_red)
        }
    }

    /**
     * Called on an existing instance, it returns a new fragment whose "token" argument
     * onRequestSuccess reads.
     */
    fun getInstance(deviceToken:String):DeviceTrackFragment{
        val fragment = DeviceTrackFragment();
        var bundle = Bundle();
        bundle.putString("token",deviceToken);
        fragment.arguments = bundle;
        return fragment;
    }
}
