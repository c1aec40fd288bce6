package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityModifyAccountBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel

class ModifyAccountActivity : BaseActivity<EditInfoViewModel, ActivityModifyAccountBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
