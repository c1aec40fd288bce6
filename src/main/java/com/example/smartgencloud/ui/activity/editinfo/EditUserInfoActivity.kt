/*
 * Shows the stored account, nickname and photo. The user can replace the photo from the gallery or
 * edit the nickname in an input dialog. A chosen image is decoded to a bitmap, base64-encoded and
 * posted with the user token; the photo path that comes back is stored and reloaded. The nickname
 * stays in newName while its request is out, and it is saved locally and shown only when the
 * reply's state is "ok".
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import app.common.net.config.AppConfig
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.config.file.BitmapBase64Util
import app.config.file.GlideImageLoader
import com.bumptech.glide.Glide
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityEditUserInfoBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import okhttp3.FormBody

/** The user's photo (picked from the gallery and sent as a base64 JPEG) and nickname. */
class EditUserInfoActivity : BaseActivity<EditInfoViewModel, ActivityEditUserInfoBinding>() {

    /** the nickname sent and not yet answered */
    private var newName = ""

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.ui_account_info)) { finish() }
        mDataBind.viewModel = viewModel
        mDataBind.tvEditInfAccount.text = SpUtil.getMMKV().getString("userid", "")
        mDataBind.tvEditNickname.text = SpUtil.getMMKV().getString("userNickname", "")
        showPhoto()
        ViewClickUtil.setOnClick(mDataBind.llEditPhoto, mDataBind.llUpdateNickname) {
            when (it) {
                // Picks a single image; the result comes back through onActivityResult under
                // CHOOSE_REQUEST.
                mDataBind.llEditPhoto -> PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.getInstance())
                    .maxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
                // The dialog opens on the nickname currently shown, and the confirmed text is
                // trimmed before it is sent.
                mDataBind.llUpdateNickname -> XPopup.Builder(this)
                    .asInputConfirm(getString2(R.string.ui_nickname), "", mDataBind.tvEditNickname.text, getString2(R.string.ui_nickname_hint)) { name ->
                        newName = name.trim()
                        viewModel.updateNickName(FormBody.Builder()
                            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                            .add("name", newName)
                            .build())
                    }.show()
            }
        }
    }

    private fun showPhoto() {
        val photo = SpUtil.getMMKV().getString("userPhoto", "").orEmpty()
        // A stored value that starts with "http" is a full URL and loads as it is. Any other value
        // is a path appended to AppConfig.baseUrl, so "img/u.jpg" becomes baseUrl + "img/u.jpg".
        Glide.with(this).load(if (photo.startsWith("http")) photo else AppConfig.baseUrl + photo).into(mDataBind.ivInfoPhoto)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other requests and cancelled picks.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) return
        val media = PictureSelector.obtainMultipleResult(data).firstOrNull() ?: return
        // Prefers the real path over path, and stops without a message when nothing was picked or
        // the file does not decode.
        val bitmap = BitmapFactory.decodeFile(media.realPath ?: media.path) ?: return
        viewModel.setPhotoImage(FormBody.Builder()
            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
            .add("photo", BitmapBase64Util.encodeBitmap(bitmap))
            .build())
    }

    override fun onRequestSuccess() {
        viewModel.userInfoData.observe(this) {
            // The reply's photo replaces the stored one before showPhoto reads it back.
            SpUtil.getMMKV().putString("userPhoto", it.photo)
            showPhoto()
            showToast(getString2(R.string.edit_success))
        }
        viewModel.nickNameData.observe(this) {
            showToast(it.info)
            // The message is shown whatever the state, but local data changes only on "ok".
            if (it.state == "ok") {
                SpUtil.getMMKV().putString("userNickname", newName)
                mDataBind.tvEditNickname.text = newName
            }
        }
    }
}
