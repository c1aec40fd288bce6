package com.example.smartgencloud.ui.activity.maintenance

import android.os.Bundle
import app.common.util.ViewClickUtil
import app.common.util.finishActivity
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.textString
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAddMaintenanceCycleBinding
import com.example.smartgencloud.ui.activity.maintenance.viewmodel.MaintenanceViewModel

/** Records that a maintenance item ("token", "itemid") was done: what was done, on which day and at how many running hours. */
class MaintenancePlanActivity : BaseActivity<MaintenanceViewModel, ActivityAddMaintenanceCycleBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.maintenance_handle)) { finish() }
        val token = intent.getStringExtra("token") ?: ""
        val itemid = intent.getStringExtra("itemid") ?: ""
        ViewClickUtil.setOnClick(mDataBind.btAddBottom) {
            val name = mDataBind.etMaintenPlan.textString().trim()
            val day = mDataBind.etMaintenRecentDay.textString().trim()
            val hours = mDataBind.etMaintenRecentH.textString().trim()
            if (name.isEmpty() || day.isEmpty() || hours.isEmpty()) {
                finishActivity(getString2(R.string.complete_mes))
            } else {
                viewModel.addMaintenanceCycle(token, itemid, name, day, hours)
            }
        }
    }

    override fun onRequestSuccess() {
        viewModel.delMaintenanceData.observe(this) {
            finishActivity(it.info)
            if (it.state == "ok") finish()
        }
    }
}
