package com.example.smartgencloud.ui.activity.setdevice

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityEditDeviceInfoBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel

class EditDeviceInfoActivity : BaseActivity<AddDeviceViewModel, ActivityEditDeviceInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    inner class ClickHandler {
        fun selectPhoto() {}

        fun scan() {}

        fun submit() {}

        fun chooseLocation() {}
    }
}
