package com.example.smartgencloud.ui.activity.setdevice

import android.content.Intent
import android.os.Bundle
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivitySaoDeviceBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan

/**
 * Scans a unit's QR code and asks the server about it: a new unit goes on to be added, a registered one to be
 * subscribed to.
 */
class SaoDeviceActivity : BaseActivity<AddDeviceViewModel, ActivitySaoDeviceBinding>() {

    /**
     * Scans a unit's code and asks the server about it with sendData, putting the user token and
     * the code into the query string. If the reply's data has exists "1", it opens
     * AddSubscribeActivity, and otherwise AddDeviceActivity. Either way it passes the reply's
     * hostid, then closes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.scan)) { finish() }
        ViewClickUtil.setOnClick(mDataBind.btSaoScan) { ScanUtil.startScan(this, SCAN, null) }
        // The scanner opens at once; the button only restarts it.
        ScanUtil.startScan(this, SCAN, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getParcelableExtra<HmsScan>(ScanUtil.RESULT)?.originalValue
        // A cancelled scan, another request, or an empty code is ignored.
        if (requestCode == SCAN && resultCode == RESULT_OK && !code.isNullOrEmpty()) {
            mDataBind.tvSaoResult.text = code
            viewModel.sendData("?utoken=${SpUtil.getMMKV().getString("userToken", "")}&hostid=$code")
        }
    }

    override fun onRequestSuccess() {
        viewModel.sendData.observe(this) {
            showToast(it.info)
            // A reply without data only shows its message, and the screen stays open.
            val unit = it.data ?: return@observe
            val next = if (unit.exists == "1") AddSubscribeActivity::class.java else AddDeviceActivity::class.java
            // Passes the hostid the server returned, not the scanned text.
            startActivity(Intent(this, next).putExtra("hostid", unit.hostid))
            finish()
        }
    }

    companion object {
        const val SCAN = 1
    }
}
