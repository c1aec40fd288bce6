package com.example.smartgencloud.ui.activity.setdevice

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivitySaoDeviceBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel

class SaoDeviceActivity : BaseActivity<AddDeviceViewModel, ActivitySaoDeviceBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
