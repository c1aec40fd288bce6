/*
 * Edits an existing unit's data. initView fetches it by "token" through getDeviceInfo, and the
 * reply is bound to the layout as datainfo. The layout's buttons call ClickHandler. The scanner,
 * map picker and gallery answer in onActivityResult: they fill the code field, set the place with
 * its latitude and longitude, or set the photo as Base64. submit builds a form from the token,
 * coordinates, the photo when one was picked, and the trimmed text of each field, then posts it
 * with updateDeviceInfo. A reply with state "ok" answers RESULT_OK and closes the screen.
 */
package com.example.smartgencloud.ui.activity.setdevice

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.TextView
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.config.file.BitmapBase64Util
import app.config.file.GlideImageLoader
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityEditDeviceInfoBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel
import com.example.smartgencloud.ui.activity.setmap.MapSelectActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import okhttp3.FormBody

/** A unit's data ("token"): loaded from the server, edited, and saved back, answering RESULT_OK so lists reload. */
class EditDeviceInfoActivity : BaseActivity<AddDeviceViewModel, ActivityEditDeviceInfoBinding>() {

    /**
     * Lazy, because the intent is only read after creation; a missing extra gives "".
     */
    private val token by lazy { intent.getStringExtra("token") ?: "" }
    private var latitude = ""
    private var longitude = ""
    /**
     * Empty until a photo is picked, and while empty no "gsimg" field is sent.
     */
    private var photo = ""

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.look_edit)) { finish() }
        mDataBind.click = ClickHandler()
        viewModel.getDeviceInfo(token)
    }

    override fun onRequestSuccess() {
        viewModel.deviceInfoData.observe(this) {
            mDataBind.datainfo = it.data
            // Keeps the loaded coordinates, so saving without a new map pick sends them back
            // unchanged.
            latitude = it.data.latitude
            longitude = it.data.longitude
        }
        viewModel.updateInfo.observe(this) {
            showToast(it.info)
            if (it.state == "ok") {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or scan changes nothing.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            SCAN -> data.getParcelableExtra<HmsScan>(ScanUtil.RESULT)?.let { mDataBind.editHostId.setText(it.originalValue) }
            LOCATION -> {
                mDataBind.editGsAddress.text = data.getStringExtra("googleadd")
                latitude = data.getStringExtra("googlelatitude") ?: ""
                longitude = data.getStringExtra("googlelongtude") ?: ""
            }
            // Only the first image picked is used; realPath is preferred over path. A file that
            // cannot be decoded is ignored.
            PictureConfig.CHOOSE_REQUEST -> PictureSelector.obtainMultipleResult(data).firstOrNull()?.let { media ->
                BitmapFactory.decodeFile(media.realPath ?: media.path)?.let {
                    mDataBind.editInfoGsImg.setImageBitmap(it)
                    // The Base64 text of the bitmap is what submit sends as "gsimg".
                    photo = BitmapBase64Util.encodeBitmap(it)
                }
            }
        }
    }

    /**
     * Inner, so the layout's buttons can reach this activity's token, coordinates, photo and
     * viewModel.
     */
    inner class ClickHandler {
        fun selectPhoto() {
            // Limited to one image; the result arrives with CHOOSE_REQUEST in onActivityResult.
            PictureSelector.create(this@EditDeviceInfoActivity).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance()).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST)
        }

        fun scan() {
            ScanUtil.startScan(this@EditDeviceInfoActivity, SCAN, null)
        }

        fun chooseLocation() {
            startActivityForResult(Intent(this@EditDeviceInfoActivity, MapSelectActivity::class.java), LOCATION)
        }

        fun submit() {
            val body = FormBody.Builder()
                .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                .add("token", token)
                .add("latitude", latitude)
                .add("longitude", longitude)
            if (photo.isNotEmpty()) body.add("gsimg", photo)
            mDataBind.run {
                // Each pair maps a form key to the view whose trimmed text is sent under it. To
                // send a new field, add a pair here.
                listOf(
                    "gsname" to editGsName, "gsaddress" to editGsAddress, "hostid" to editHostId, "card" to editModCard,
                    "gsbrand" to editGsBrand, "gstype" to editGsType, "gsnumber" to editGsNumber, "gsfactory" to editGsFactory,
                    "gspower" to editGsPower, "gsvoltage" to editGsVoltage, "gscurrent" to editGsCurrent,
                    "gsfrequency" to editGsFrequency, "gsrpm" to editGsRpm, "gsvbatt" to editGsVbatt, "gsmpa" to editGsMap,
                    "egbrand" to editEgBrand, "egtype" to editEgType, "egnumber" to editEgNumber, "egfactory" to editEgFactory,
                    "egpower" to editEgPower, "grbrand" to editGrBrand, "grtype" to editGrType, "grnumber" to editGrNumber,
                    "grfactory" to editGrFactory, "grpower" to editGrPower, "mdnumber" to editMdNumber,
                    "mdfactory" to editMdFactory, "mdsubaddr" to editMdsubaddr
                ).forEach { (key, view: TextView) -> body.add(key, view.text.toString().trim()) }
            }
            // The reply arrives through updateInfo in onRequestSuccess.
            viewModel.updateDeviceInfo(body.build())
        }
    }

    companion object {
        const val SCAN = 1
        const val LOCATION = 2
    }
}
