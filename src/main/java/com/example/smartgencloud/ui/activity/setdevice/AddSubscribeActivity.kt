package com.example.smartgencloud.ui.activity.setdevice

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAddSubscribeBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel

class AddSubscribeActivity : BaseActivity<AddDeviceViewModel, ActivityAddSubscribeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
