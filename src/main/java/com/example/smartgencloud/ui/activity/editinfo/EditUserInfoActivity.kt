package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityEditUserInfoBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel

class EditUserInfoActivity : BaseActivity<EditInfoViewModel, ActivityEditUserInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
