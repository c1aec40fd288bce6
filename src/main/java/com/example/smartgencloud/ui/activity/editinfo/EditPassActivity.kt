package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityEditPassBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel

class EditPassActivity : BaseActivity<EditInfoViewModel, ActivityEditPassBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
