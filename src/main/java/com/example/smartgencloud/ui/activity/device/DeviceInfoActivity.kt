package com.example.smartgencloud.ui.activity.device

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityDeviceInfoBinding
import com.example.smartgencloud.ui.activity.device.viewmodel.DeviceInfoViewModel

class DeviceInfoActivity : BaseActivity<DeviceInfoViewModel, ActivityDeviceInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
