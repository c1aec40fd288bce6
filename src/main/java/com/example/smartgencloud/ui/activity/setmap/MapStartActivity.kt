package com.example.smartgencloud.ui.activity.setmap

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityMapStartBinding
import com.example.smartgencloud.ui.activity.setmap.MapStartViewModel

class MapStartActivity : BaseActivity<MapStartViewModel, ActivityMapStartBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
