package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import app.common.net.config.AppConfig
import app.common.util.SpUtil
import app.common.util.finishActivity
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
        toolBar.initBack(getString2(R.string.own_area)) {
            finish()
        }

        //判断 是否在中国地区
        if (SpUtil.sp().getBoolean("isChina", true)) {
            binding.rbAreaCn.isChecked = true
        } else {
            binding.rbAreaEn.isChecked = true
        }

        //点击事件
        binding.rgArea.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_area_cn -> {
                    AppConfig.baseUrl = "http://www.main-server.example/"
                    AppConfig.webSocketUrl = "ws://www.main-server.example:8080/ws"
                    AppConfig.serviceUrl = "http://www.main-server.example:8080/"
                    SpUtil.sp().putBoolean("isChina", true)
                    request()
                }
                R.id.rb_area_en -> {
                    AppConfig.baseUrl = "http://www.alt-server.example/"
                    AppConfig.webSocketUrl = "ws://www.alt-server.example:8080/ws"
                    AppConfig.serviceUrl = "http://www.alt-server.example:8080/"
                    SpUtil.sp().putBoolean("isChina", false)
                    request()
                }
            }
        }

    }

    override fun onRequestSuccess() {
        //刷新并保存用户数据
        viewModel.sendCodeData.observe(this) {
            if (it.state == "ok") {
                //保存用户信息
                SpUtil.sp().putString("userPhoto", it.data.photo)
                SpUtil.sp().putString("userToken", it.data.utoken)
                SpUtil.sp().putString("userid", it.data.userid)
                SpUtil.sp().putString("userNickname", it.data.name)
                SpUtil.sp().putString("userPassword", it.data.password)
                SpUtil.sp().putString("userPhone", it.data.phone)
                SpUtil.sp().putString("userEmail", it.data.email)
                SpUtil.sp().putString("alarmflag", it.data.alarmflag)
                SpUtil.sp().putString("statusflag", it.data.statusflag)
                SpUtil.sp().putString("actionflag", it.data.actionflag)

                startActivityByClass(MainActivity::class.java)
            } else {
                finishActivity(it.info)
            }
        }
    }

    private fun request() {
        val body = FormBody.Builder()
            .add("userid", SpUtil.sp().getString("userid", "").toString())
            .add("name", SpUtil.sp().getString("userNickname", "").toString())
            .add("phone", SpUtil.sp().getString("userPhone", "").toString())
            .add("email", SpUtil.sp().getString("userEmail", "").toString())
            .add("password", SpUtil.sp().getString("userPassword", "").toString())
            .add("utoken", SpUtil.sp().getString("userToken", "").toString())
            .add("alarmflag", SpUtil.sp().getString("alarmflag", "").toString())
            .add("statusflag", SpUtil.sp().getString("statusflag", "").toString())
            .add("actionflag", SpUtil.sp().getString("actionflag", "").toString())
            .add("os", "Android")
            .build()

        if (SpUtil.sp().getString("userToken", "").toString().isNotBlank()) {
            viewModel.setArea(body)
        } else {
            startActivityByClass(MainActivity::class.java)
        }
    }

}
