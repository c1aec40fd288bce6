package com.example.smartgencloud.ui.activity.setdevice

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAddDeviceBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel

class AddDeviceActivity : BaseActivity<AddDeviceViewModel, ActivityAddDeviceBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
