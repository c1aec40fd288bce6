/*
 * Lets the user switch between two server regions. Checking a radio button rewrites the three
 * AppConfig endpoints and the MMKV "isChina" flag, then request() posts the cached user record
 * through EditInfoViewModel.setArea. The syncAccountData observer registered in onRequestSuccess
 * saves the returned user fields back into MMKV and opens MainActivity. Without a stored token, no
 * request is sent and MainActivity opens directly.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import app.common.net.config.AppConfig
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.startActivityByClass
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAreaChangeBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel
import com.example.smartgencloud.ui.activity.main.MainActivity
import okhttp3.FormBody

/**
 * 描述：区域改变
 */
class AreaChangeActivity : BaseActivity<EditInfoViewModel, ActivityAreaChangeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //设置标题、返回键
        toolbar.initBack(getString2(R.string.own_area)) {
            finish()
        }

        //判断 是否在中国地区
        if (SpUtil.getMMKV().getBoolean("isChina", true)) {
            // A missing "isChina" flag counts as true, so the first region starts checked. The
            // preset runs before the change listener is attached, so it never triggers request().
            mDataBind.rbAreaCn.isChecked = true
        } else {
            mDataBind.rbAreaEn.isChecked = true
        }

        //点击事件
        mDataBind.rgArea.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The endpoints and the flag are written before request() runs, and the flag keeps
                // the choice for the next launch.
                R.id.rb_area_cn -> {
                    AppConfig.baseUrl = "https://www.main-server.example/"
                    AppConfig.webSocketUrl = "wss://www.main-server.example:8080/ws"
                    AppConfig.serviceUrl = "https://www.main-server.example:8080/"
                    SpUtil.getMMKV().putBoolean("isChina", true)
                    request()
                }
                R.id.rb_area_en -> {
                    AppConfig.baseUrl = "https://www.alt-server.example/"
                    AppConfig.webSocketUrl = "wss://www.alt-server.example:8080/ws"
                    AppConfig.serviceUrl = "https://www.alt-server.example:8080/"
                    SpUtil.getMMKV().putBoolean("isChina", false)
                    request()
                }
            }
        }

    }

    /**
     * Each update with state "ok" overwrites ten cached user keys with the server copy and then
     * opens MainActivity. Any other state only shows the info text as a toast, and the user stays
     * on this screen.
     */
    override fun onRequestSuccess() {
        //刷新并保存用户数据
        viewModel.syncAccountData.observe(this) {
            if (it.state == "ok") {
                //保存用户信息
                SpUtil.getMMKV().putString("userPhoto", it.data.photo)
                SpUtil.getMMKV().putString("userToken", it.data.utoken)
                SpUtil.getMMKV().putString("userid", it.data.userid)
                SpUtil.getMMKV().putString("userNickname", it.data.name)
                SpUtil.getMMKV().putString("userPassword", it.data.password)
                SpUtil.getMMKV().putString("userPhone", it.data.phone)
                SpUtil.getMMKV().putString("userEmail", it.data.email)
                SpUtil.getMMKV().putString("alarmflag", it.data.alarmflag)
                SpUtil.getMMKV().putString("statusflag", it.data.statusflag)
                SpUtil.getMMKV().putString("actionflag", it.data.actionflag)

                startActivityByClass(MainActivity::class.java)
            } else {
                showToast(it.info)
            }
        }
    }

    /**
     * Sends the nine cached user fields plus os=Android as form data. A missing key becomes an
     * empty field rather than being left out.
     */
    private fun request() {
        val body = FormBody.Builder()
            .add("userid", SpUtil.getMMKV().getString("userid", "").toString())
            .add("name", SpUtil.getMMKV().getString("userNickname", "").toString())
            .add("phone", SpUtil.getMMKV().getString("userPhone", "").toString())
            .add("email", SpUtil.getMMKV().getString("userEmail", "").toString())
            .add("password", SpUtil.getMMKV().getString("userPassword", "").toString())
            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
            .add("alarmflag", SpUtil.getMMKV().getString("alarmflag", "").toString())
            .add("statusflag", SpUtil.getMMKV().getString("statusflag", "").toString())
            .add("actionflag", SpUtil.getMMKV().getString("actionflag", "").toString())
            .add("os", "Android")
            .build()

        // A blank or missing token means there is no account to sync. In that case the region
        // change stays local and MainActivity opens without a request.
        if (SpUtil.getMMKV().getString("userToken", "").toString().isNotBlank()) {
            viewModel.setArea(body)
        } else {
            startActivityByClass(MainActivity::class.java)
        }
    }

}
