/*
 * Shows the hostid from the intent as a QR code image, with gsname as the toolbar title.
 */
package com.example.smartgencloud.ui.activity.setdevice

import android.os.Bundle
import com.common.base.BaseViewModel
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityUnitShareBinding
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import app.common.util.initBack

class UnitShareActivity
    : BaseActivity<BaseViewModel, ActivityUnitShareBinding>() {
    var gsname = ""
    var hostid = ""
    override fun initView(savedInstanceState: Bundle?) {
        intent.extras?.run {
            gsname = getString("gsname").toString()
            hostid = getString("hostid").toString()
        }
        toolbar.initBack( gsname) { finish() }
        // Encodes hostid as a 500×500 QR bitmap with default options; hostid stays empty if the
        // extras are absent.
        val hmsBuildBitmap = ScanUtil.buildBitmap(
            hostid,
            HmsScanBase.QRCODE_SCAN_TYPE,
            500,
            500,
            HmsBuildBitmapOption.Creator().create()
        )
        mDataBind.unitShareImg.setImageBitmap(hmsBuildBitmap)
    }
}
