/*
 * Shows the signed-in user's name and photo, or a log-in prompt, and sends the page's rows to
 * their settings screens. The stored "isLogin" flag decides all of it. showUser() reads the flag
 * on every resume and after logging out, and the rows that need an account are hidden without it.
 * Logging out goes through the view model. Its answer clears the stored user and turns the flag
 * off, and a failure shows as a toast.
 */
package com.example.smartgencloud.ui.fragment

import android.os.Bundle
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.ViewVisibilityUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.startActivityByClass
import com.bumptech.glide.Glide
import com.common.base.BaseDbFragment
import com.common.net.model.base.LoadStatusEntity
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentMeBinding
import com.example.smartgencloud.ui.activity.devtransfer.TransferDeviceActivity
import com.example.smartgencloud.ui.activity.editinfo.AboutUsActivity
import com.example.smartgencloud.ui.activity.editinfo.AccountSetActivity
import com.example.smartgencloud.ui.activity.editinfo.AreaChangeActivity
import com.example.smartgencloud.ui.activity.editinfo.EditUserInfoActivity
import com.example.smartgencloud.ui.activity.editinfo.LanguageChangeActivity
import com.example.smartgencloud.ui.activity.editinfo.MapTypeChangeActivity
import com.example.smartgencloud.ui.activity.editinfo.MessageSetActivity
import com.example.smartgencloud.ui.activity.login.LoginActivity
import com.example.smartgencloud.ui.fragment.viewmodel.MeViewModel

/** The "Me" page: the user's photo and name, the settings screens, and logging out. */
class MeFragment : BaseDbFragment<MeViewModel, FragmentMeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.run {
            // One click handler serves all ten views, told apart by the view passed in.
            ViewClickUtil.setOnClick(
                meHead, meUserInfo, meAccountSet, meMessageSet, meTransfer, meLanguage, meMapType, meArea, meAbout, meLogout
            ) {
                when (it) {
                    // The photo opens log-in only when logged out; while logged in, tapping it
                    // does nothing.
                    meHead -> if (!isLogin()) startActivityByClass(LoginActivity::class.java)
                    meUserInfo -> startActivityByClass(EditUserInfoActivity::class.java)
                    meAccountSet -> startActivityByClass(AccountSetActivity::class.java)
                    meMessageSet -> startActivityByClass(MessageSetActivity::class.java)
                    meTransfer -> startActivityByClass(TransferDeviceActivity::class.java)
                    meLanguage -> startActivityByClass(LanguageChangeActivity::class.java)
                    meMapType -> startActivityByClass(MapTypeChangeActivity::class.java)
                    meArea -> startActivityByClass(AreaChangeActivity::class.java)
                    meAbout -> startActivityByClass(AboutUsActivity::class.java)
                    // This only asks the server; the stored user is cleared when the answer
                    // arrives, in onRequestSuccess().
                    meLogout -> viewModel.logOut()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a log-in or profile change made on another screen shows on
        // return.
        showUser()
    }

    override fun onRequestSuccess() {
        viewModel.getLogOutData().observe(this) {
            // Removes the stored user fields, token and password included; keys outside this list
            // are kept.
            listOf("userToken", "userid", "userPassword", "userNickname", "userEmail", "userPhone", "userPhoto")
                .forEach { key -> SpUtil.getMMKV().remove(key) }
            // The flag is set to false rather than removed; getBoolean()'s default would read
            // false either way.
            SpUtil.getMMKV().putBoolean("isLogin", false)
            showUser()
        }
    }

    private fun isLogin() = SpUtil.getMMKV().getBoolean("isLogin", false)

    /** The user and the screens that need an account, or the way to log in. */
    private fun showUser() {
        val login = isLogin()
        mDataBind.run {
            meName.text = if (login) SpUtil.getMMKV().getString("userNickname", "") else getString2(R.string.ui_login)
            // Glide is tied to the fragment, so the load stops with it.
            if (login) Glide.with(this@MeFragment).load(SpUtil.getMMKV().getString("userPhoto", "")).into(mePhoto)
            else mePhoto.setImageResource(R.drawable.ic_login_user_photo)
            // These rows need an account and are hidden when logged out; the others always show.
            listOf(meUserInfo, meAccountSet, meMessageSet, meTransfer, meLogout).forEach { ViewVisibilityUtil.setVisible(it, login) }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Any failure, logging out included, shows the view model's message as a toast.
        showToast(loadStatus.errorMessage)
    }
}
