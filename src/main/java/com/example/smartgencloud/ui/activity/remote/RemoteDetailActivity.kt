package com.example.smartgencloud.ui.activity.remote

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityRemoteCoordBinding
import com.example.smartgencloud.ui.activity.remote.viewmodel.RemoteViewModel

class RemoteDetailActivity : BaseActivity<RemoteViewModel, ActivityRemoteCoordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
