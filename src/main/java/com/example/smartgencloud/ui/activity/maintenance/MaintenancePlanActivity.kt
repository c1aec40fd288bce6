package com.example.smartgencloud.ui.activity.maintenance

import android.os.Bundle
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAddMaintenanceCycleBinding
import com.example.smartgencloud.ui.activity.maintenance.viewmodel.MaintenanceViewModel

class MaintenancePlanActivity : BaseActivity<MaintenanceViewModel, ActivityAddMaintenanceCycleBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
