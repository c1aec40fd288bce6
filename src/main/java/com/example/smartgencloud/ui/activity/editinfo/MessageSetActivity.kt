package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityMessageSetBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel

class MessageSetActivity : BaseActivity<EditInfoViewModel, ActivityMessageSetBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    companion object {
        @JvmStatic
        fun onPermissionResult(activity: MessageSetActivity, enabled: Boolean, list: List<*>, all: Boolean) {
        }
    }
}
