/*
 * Checks the old and new passwords on submit and, if they pass, posts them with the stored user
 * token through setChangePw. When the view model's userInfoData delivers a reply, the password in
 * that reply is stored locally under userPassword and the screen closes.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.textString
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityEditPassBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel
import okhttp3.FormBody

/** Changes the password: the old one, then the new one twice. */
class EditPassActivity : BaseActivity<EditInfoViewModel, ActivityEditPassBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.ui_change_password)) { finish() }
        mDataBind.editPassAccount.text = SpUtil.getMMKV().getString("userid", "")
        ViewClickUtil.setOnClick(mDataBind.editPassSubmit) {
            val old = mDataBind.editPassOldPass.textString().trim()
            val new = mDataBind.editPassNewPass.textString().trim()
            // The checks run in this order and stop at the first failure: either field empty, then
            // a new password shorter than five characters after trimming ("abcd" fails, "abcde"
            // passes), then a confirmation that does not match.
            when {
                old.isEmpty() || new.isEmpty() -> showToast(getString2(R.string.complete_mes))
                new.length < 5 -> showToast(getString2(R.string.pass_length_unenough))
                new != mDataBind.editPassConfirmPass.textString().trim() -> showToast(getString2(R.string.ui_password_mismatch))
                else -> viewModel.setChangePw(FormBody.Builder()
                    .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                    .add("oldpassword", old)
                    .add("newpassword", new)
                    .build())
            }
        }
    }

    override fun onRequestSuccess() {
        viewModel.userInfoData.observe(this) {
            // The value stored is the one the reply carries, not the text typed here.
            SpUtil.getMMKV().putString("userPassword", it.password)
            showToast(getString2(R.string.edit_success))
            finish()
        }
    }
}
