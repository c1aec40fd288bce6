/*
 * Collects a new unit's details and posts them as one form. initView fills the code from "hostid",
 * makes a brand choice load that brand's controller modules through setControlModel, and calls
 * setModelData. The lists that come back are observed in onRequestSuccess and fill the spinners.
 * The scanner and the map picker answer through onActivityResult, told apart by SCAN and LOCATION:
 * the scanner fills the code field, and the map picker fills the place with its latitude and
 * longitude. submit checks the name and code, sends the form through setSubmit, and a reply with
 * state "ok" closes the screen with RESULT_OK.
 */
package com.example.smartgencloud.ui.activity.setdevice

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.textString
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAddDeviceBinding
import com.example.smartgencloud.entity.AddDeviceBean
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel
import com.example.smartgencloud.ui.activity.setmap.MapSelectActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import okhttp3.FormBody

/**
 * Adds a unit: its code (typed, scanned, or handed in as "hostid"), name, product, brand and the brand's
 * controller module, communication port, address and baud rate, the codes others subscribe with, and its place.
 */
class AddDeviceActivity : BaseActivity<AddDeviceViewModel, ActivityAddDeviceBinding>() {

    /**
     * Stay empty until a place is picked on the map, and are then sent empty.
     */
    private var latitude = ""
    private var longitude = ""

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.add_unit)) { finish() }
        mDataBind.viewmode = viewModel
        mDataBind.deviceIdEdit.setText(intent.getStringExtra("hostid"))
        mDataBind.addDeviceBrand.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // A brand whose id is not a whole number loads no controller modules.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (mDataBind.addDeviceBrand.selectedItem as AddDeviceBean).id.toIntOrNull()?.let { viewModel.setControlModel(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // One handler serves all three views and tells them apart by the view clicked.
        ViewClickUtil.setOnClick(mDataBind.devicePopSao, mDataBind.addDeviceLocation, mDataBind.addDeviceSubmit) {
            when (it) {
                mDataBind.devicePopSao -> ScanUtil.startScan(this, SCAN, null)
                mDataBind.addDeviceLocation -> startActivityForResult(Intent(this, MapSelectActivity::class.java), LOCATION)
                mDataBind.addDeviceSubmit -> submit()
            }
        }
        // Only starts the loads; the lists reach the spinners through the observers in
        // onRequestSuccess.
        viewModel.setModelData()
    }

    private fun submit() {
        val name = mDataBind.addDeviceName.textString().trim()
        val hostid = mDataBind.deviceIdEdit.textString().trim()
        // Only the name and code are required; every other field may be sent empty.
        if (name.isEmpty() || hostid.isEmpty()) {
            showToast(getString2(R.string.complete_mes))
            return
        }
        // Nullable cast: with no modules loaded, the module id and name go as empty strings.
        val module = mDataBind.addDeviceControlProduct.selectedItem as AddDeviceBean?
        viewModel.setSubmit(FormBody.Builder()
            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
            .add("hostid", hostid)
            .add("gsname", name)
            .add("catid", chosen(mDataBind.devicePopProduct))
            .add("brandid", chosen(mDataBind.addDeviceBrand))
            .add("moduleid", module?.id ?: "")
            .add("modulename", module?.name ?: "")
            .add("port", chosen(mDataBind.deviceAddCommunicate))
            .add("mdsubaddr", mDataBind.addDeviceAddress.textString().trim())
            .add("baud", chosen(mDataBind.addDeviceBaud))
            .add("subcode", mDataBind.addDeviceDingyue.textString().trim())
            .add("concode", mDataBind.addDeviceControlCode.textString().trim())
            .add("gsaddress", mDataBind.addDeviceWeizhi.textString())
            .add("latitude", latitude)
            .add("longitude", longitude)
            .build())
    }

    /**
     * The id of the chosen entry, or "" when the spinner has nothing to choose.
     */
    private fun chosen(spinner: Spinner) = (spinner.selectedItem as AddDeviceBean?)?.id ?: ""

    private fun fill(spinner: Spinner, list: List<AddDeviceBean>?) {
        // A null list gives an empty spinner rather than a failure.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list.orEmpty())
    }

    override fun onRequestSuccess() {
        viewModel.catModelData.observe(this) { fill(mDataBind.devicePopProduct, it) }
        viewModel.brandModelData.observe(this) { fill(mDataBind.addDeviceBrand, it) }
        viewModel.communicationModelData.observe(this) { fill(mDataBind.deviceAddCommunicate, it) }
        viewModel.baudRateModelData.observe(this) { fill(mDataBind.addDeviceBaud, it) }
        // This list is wrapped, so its entries come from data.
        viewModel.controlModelData.observe(this) { fill(mDataBind.addDeviceControlProduct, it.data) }
        viewModel.submitData.observe(this) {
            showToast(it.info)
            // Any other state leaves the form as typed, with the server's message shown.
            if (it.state == "ok") {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or map pick changes nothing.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // Replaces whatever code was typed or handed in.
            SCAN -> data.getParcelableExtra<HmsScan>(ScanUtil.RESULT)?.let { mDataBind.deviceIdEdit.setText(it.originalValue) }
            LOCATION -> {
                mDataBind.addDeviceWeizhi.text = data.getStringExtra("googleadd")
                // The map screen sends text extras; a missing one becomes "".
                latitude = data.getStringExtra("googlelatitude") ?: ""
                longitude = data.getStringExtra("googlelongtude") ?: ""
            }
        }
    }

    companion object {
        /**
         * Request codes that route each result in onActivityResult.
         */
        const val SCAN = 1
        const val LOCATION = 2
    }
}
