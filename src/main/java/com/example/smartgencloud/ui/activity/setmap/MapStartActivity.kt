/*
 * Shows the user's units as markers on a Baidu or a Google map, whichever the stored "maptype"
 * picks, and opens a unit's details when its marker is tapped. load() asks the view model for the
 * selected tab's list. onRequestSuccess() observes the two answers, stores each in units and draws
 * it. drawGoogle() redraws the Google map when its list arrives, when the map itself arrives, or
 * when a search picks a unit. Each marker carries its unit's index in units, which showUnit()
 * turns back into the unit. The map centres on focus when it is set, else on the list's first
 * unit.
 */
package com.example.smartgencloud.ui.activity.setmap

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import app.common.util.SpUtil
import app.common.util.ToolbarHelper
import app.common.util.ViewClickUtil
import app.common.util.getString2
import app.common.util.startActivityWithBundle
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityMapStartBinding
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.ui.activity.device.DeviceInfoActivity
import com.example.smartgencloud.view.PopupMapDeviceInfoView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.gson.JsonParser
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * The user's units on the map, by tab (all, alarm, running), each marked in its state's colour; a tapped unit shows
 * its details and opens it. Started with "interout" and "devicelist", the map centres on that unit; the search
 * hands back one to centre on. The map is Baidu's for "inland" and Google's for "outland".
 */
class MapStartActivity : BaseActivity<MapStartViewModel, ActivityMapStartBinding>() {

    lateinit var mapView: MapView
    lateinit var googleMapView: com.google.android.gms.maps.MapView
    private var googleMap: GoogleMap? = null
    /**
     * Both maps' markers index into this list. Each answer replaces it, so a marker's index only
     * fits the list it was drawn from.
     */
    private var units: List<DeviceListBean.DeiviceBean> = emptyList()
    /**
     * The unit to centre on, from the start intent or from the search; while it is null the first
     * unit of the list is used.
     */
    private var focus: DeviceListBean.DeiviceBean? = null
    /**
     * The details popup now shown, kept so that a new tap or its own buttons can dismiss it.
     */
    private var popup: BasePopupView? = null
    /**
     * Query tags by tab position: all, alarm, and "3", the status iconOf() colours green. The
     * order must match the tabs added in initView().
     */
    private val tags = listOf("all", "alarm", "3")

    override fun initView(savedInstanceState: Bundle?) {
        // The passed unit is used only when "interout" is set; a missing "devicelist" extra leaves
        // focus null.
        if (intent.getBooleanExtra("interout", false)) focus = intent.getSerializableExtra("devicelist") as DeviceListBean.DeiviceBean?
        ToolbarHelper.initToolbar(toolbar, getString2(R.string.ui_map), rightIcon = R.drawable.ic_search, onToolbarBack = { finish() },
            onToolbarRightClick = { startActivityForResult(Intent(this, MapSearchActivity::class.java), SEARCH) })
        // Both map views are made here and put in the same container; load() shows one and hides
        // the other.
        mapView = MapView(this)
        mDataBind.viewContainer.addView(mapView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // A Baidu marker keeps its index in extraInfo under "unit". A marker without it gives -1,
        // which showUnit() ignores. Returning true consumes the tap.
        mapView.map.setOnMarkerClickListener { marker -> showUnit(marker.extraInfo?.getInt("unit") ?: -1); true }
        googleMapView = com.google.android.gms.maps.MapView(this)
        mDataBind.viewContainer.addView(googleMapView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // The Google view must get its lifecycle call, here with no saved state, before it can
        // hand over its map.
        googleMapView.onCreate(null)
        // The Google map comes later, on the main thread; the units are drawn on it once both are there.
        googleMapView.getMapAsync {
            googleMap = it
            // Google markers carry the index as their tag, set in drawGoogle().
            it.setOnMarkerClickListener { marker -> showUnit(marker.tag as Int); true }
            drawGoogle()
        }
        listOf(R.string.state_all, R.string.warm, R.string.run).forEach {
            mDataBind.mapTabLayout.addTab(mDataBind.mapTabLayout.newTab().setText(getString2(it)))
        }
        // Any tab change reloads; the first load comes from the call at the end of initView().
        mDataBind.mapTabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) = load()
            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
        })
        ViewClickUtil.setOnClick(mDataBind.deviceMapType) {
            // Flips the stored type between "inland" (the default) and "outland", then reloads, so
            // the other map shows and its list is requested.
            val other = if (SpUtil.getMMKV().getString("maptype", "inland") == "outland") "inland" else "outland"
            SpUtil.getMMKV().putString("maptype", other)
            load()
        }
        load()
    }

    private fun load() {
        // selectedTabPosition is -1 when no tab is selected; coercing it makes that read the first
        // tag, "all".
        val tag = tags[mDataBind.mapTabLayout.selectedTabPosition.coerceAtLeast(0)]
        val google = SpUtil.getMMKV().getString("maptype", "inland") == "outland"
        mapView.visibility = if (google) android.view.View.GONE else android.view.View.VISIBLE
        googleMapView.visibility = if (google) android.view.View.VISIBLE else android.view.View.GONE
        // For the alarm tab on the Google map the query reads utoken=…&tag=alarm&maptype=outland,
        // with the values put in as stored.
        val query = "utoken=${SpUtil.getMMKV().getString("userToken", "")}&tag=$tag&maptype=${SpUtil.getMMKV().getString("maptype", "inland")}"
        // Only the shown map's list is requested. Its answer comes back through the matching
        // observer in onRequestSuccess().
        if (google) viewModel.getGoogle(query) else viewModel.getBaidu(query)
    }

    /** The units on the Google map, each marked in its state's colour; the map centres as on Baidu's. */
    private fun drawGoogle() {
        // This does nothing until getMapAsync() has delivered the map; that callback then calls it
        // again.
        val map = googleMap ?: return
        map.clear()
        // i counts every unit, including those skipped because their coordinates don't parse, so
        // each tag stays the unit's index in units.
        units.forEachIndexed { i, unit ->
            val at = com.google.android.gms.maps.model.LatLng(unit.latitude.toDoubleOrNull() ?: return@forEachIndexed, unit.longitude.toDoubleOrNull() ?: return@forEachIndexed)
            map.addMarker(com.google.android.gms.maps.model.MarkerOptions().position(at)
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(iconOf(unit))))?.tag = i
        }
        (focus ?: units.firstOrNull())?.let { unit ->
            val lat = unit.latitude.toDoubleOrNull() ?: return
            val lng = unit.longitude.toDoubleOrNull() ?: return
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(com.google.android.gms.maps.model.LatLng(lat, lng), 14f))
        }
    }

    /**
     * The alarm count wins over the status. Alarmnum "2" with status "3" gives red, "0" with "3"
     * gives green, and "0" with "2" gives blue. A count that doesn't parse counts as 0, and any
     * other status is grey.
     */
    private fun iconOf(unit: DeviceListBean.DeiviceBean) = when {
        unit.alarmnum.toIntOrNull() ?: 0 > 0 -> R.drawable.marke_red
        unit.status == "3" -> R.drawable.marke_green
        unit.status == "2" -> R.drawable.marke_blue
        else -> R.drawable.marke_gray
    }

    override fun onRequestSuccess() {
        // A Baidu answer replaces units and every Baidu marker, then centres on focus or on the
        // first unit.
        viewModel.mapLiveData.observe(this) { bean ->
            units = bean.data.orEmpty()
            mapView.map.clear()
            units.forEachIndexed { i, unit ->
                val at = LatLng(unit.latitude.toDoubleOrNull() ?: return@forEachIndexed, unit.longitude.toDoubleOrNull() ?: return@forEachIndexed)
                mapView.map.addOverlay(MarkerOptions().position(at).icon(BitmapDescriptorFactory.fromResource(iconOf(unit)))
                    .extraInfo(Bundle().apply { putInt("unit", i) }))
            }
            val centre = focus ?: units.firstOrNull()
            centre?.let { centreOn(it) }
        }
        // The Google map's list comes as GeoJSON: a point and the unit's fields for each feature.
        viewModel.googleMapLiveData.observe(this) { geo ->
            units = JsonParser.parseString(geo).asJsonObject.getAsJsonArray("features")?.map {
                // Only each feature's "properties" are read, so the coordinates come from the
                // unit's latitude and longitude fields, not from the GeoJSON point. Without a
                // "features" array the list is empty.
                app.common.helper.gson.GsonProvider.getGson().fromJson(it.asJsonObject.get("properties"), DeviceListBean.DeiviceBean::class.java)
            }.orEmpty()
            // Draws at once if the map is ready; otherwise the getMapAsync() callback draws this
            // list later.
            drawGoogle()
        }
    }

    /**
     * Moves only the Baidu map, at zoom 14; drawGoogle() moves the Google camera. Coordinates that
     * don't parse leave the map as it is.
     */
    private fun centreOn(unit: DeviceListBean.DeiviceBean) {
        val lat = unit.latitude.toDoubleOrNull() ?: return
        val lng = unit.longitude.toDoubleOrNull() ?: return
        mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f))
    }

    /** The details of the unit [index] of the list, whose marker was tapped; its "go" opens the unit. */
    fun showUnit(index: Int) {
        // An index past the list, or -1, does nothing.
        val unit = units.getOrNull(index) ?: return
        popup?.dismiss()
        // A status or alarm count that isn't numeric shows as 0, and a null address shows as
        // empty.
        popup = XPopup.Builder(this).asCustom(PopupMapDeviceInfoView(this, unit.gsname, unit.status.toIntOrNull() ?: 0,
            unit.alarmnum.toIntOrNull() ?: 0, unit.modulename, unit.gsaddress ?: "", { popup?.dismiss() }, {
                // "Go" closes the popup, then opens the unit with its token, module name, name and
                // template.
                popup?.dismiss()
                startActivityWithBundle(DeviceInfoActivity::class.java, Bundle().apply {
                    putString("devicetoken", unit.token)
                    putString("modulename", unit.modulename)
                    putString("gsname", unit.gsname)
                    putString("template", unit.template)
                })
            })).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a search that ends with RESULT_OK is used. Its unit becomes focus: centreOn() moves
        // the Baidu map, drawGoogle() redraws and moves the Google one, and later answers centre
        // on it too.
        if (requestCode == SEARCH && resultCode == RESULT_OK) {
            (data?.getSerializableExtra("serbean") as DeviceListBean.DeiviceBean?)?.let { focus = it; centreOn(it); drawGoogle() }
        }
    }

    override fun onDestroy() {
        // Both views are torn down, the hidden one too, before the activity's own destroy.
        mapView.onDestroy()
        googleMapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The request code that pairs the search screen's result with its start in initView().
         */
        const val SEARCH = 1
    }
}
