package com.example.smartgencloud.ui.activity.setdevice

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivitySetPermissionBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.SetPermissionViewModel

class SetPermissionActivity : BaseActivity<SetPermissionViewModel, ActivitySetPermissionBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
