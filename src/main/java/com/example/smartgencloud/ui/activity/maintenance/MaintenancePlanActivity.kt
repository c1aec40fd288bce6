package com.example.smartgencloud.ui.activity.maintenance

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.startActivityWithBundle
import app.common.util.textString
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.example.smartgencloud.entity.MaintenanceBean
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAddMaintenanceCycleBinding
import com.example.smartgencloud.ui.activity.maintenance.viewmodel.MaintenanceViewModel

/**
 * A maintenance item's plan ("token", "itemid"): its cycles, each opening to its records; a long press edits a cycle in
 * the form, adds a record to it or edits a record (AddMaintenanceDetailActivity), or deletes either. The form records
 * that the item was done: what was done, on which day and at how many running hours. The plan stays open and reloads.
 */
class MaintenancePlanActivity : BaseActivity<MaintenanceViewModel, ActivityAddMaintenanceCycleBinding>() {

    /** One of the item's cycles; its records are asked for when it is first opened. */
    class Cycle(val cycle: MaintenanceBean.MaintenanceDate) : ItemExpand {
        override var itemExpand = false
        var records: List<MaintenanceBean.MaintenanceDate>? = null
        /**
         * Records stay null until the cycle is first opened; once set, they become the row's
         * sublist when it expands.
         */
        override fun getItemSublist(): List<Any?>? = records
    }

    private lateinit var plan: BindingAdapter
    private var cycles: List<Cycle> = emptyList()
    /** The cycle whose records were asked for, as they come in the same result as the cycles. */
    private var opening: Cycle? = null
    /** The cycle the form edits; none while it adds one. */
    private var editing: MaintenanceBean.MaintenanceDate? = null
    /** The cycle whose record screen is open; its records are asked for again on the way back. */
    private var recording: Cycle? = null
    private var token = ""
    private var itemid = ""

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.maintenance_handle)) { finish() }
        token = intent.getStringExtra("token") ?: ""
        itemid = intent.getStringExtra("itemid") ?: ""
        val list = RecyclerView(this)
        (mDataBind.root as ViewGroup).addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        plan = list.linear().setup {
            addType<Cycle>(MaintenancePlanCycleLayout(R.layout.layout_maintenance_plan_cycle))
            addType<MaintenanceBean.MaintenanceDate>(MaintenancePlanRecordLayout(R.layout.layout_maintenance_plan_record))
            onBind {
                val model = getModel<Any>()
                // Every row is either a Cycle or one of its records.
                val row = if (model is Cycle) model.cycle else model as MaintenanceBean.MaintenanceDate
                findView<TextView>(R.id.tv_plan_name).text = if (model is Cycle) row.name else row.time + "  " + row.project
                // A cycle shows its most recent day and hours; a record shows its model and
                // remark.
                findView<TextView>(R.id.tv_plan_when).text = if (model is Cycle) row.recentday + "  " + row.recenthours else row.model + "  " + row.remark
                val delete = {
                    XPopup.Builder(context).asConfirm("", getString2(R.string.del) + findView<TextView>(R.id.tv_plan_name).text) {
                        if (model is Cycle) viewModel.delMaintenanceCycle(token, row.id, itemid) else viewModel.delMaintenanceDetail(row.id, token)
                    }.show()
                }
                itemView.setOnLongClickListener {
                    val entries = arrayOf(getString2(R.string.edit), getString2(R.string.del), getString2(R.string.ui_maint_record_add))
                    // Records get only edit and delete (the first two entries); cycles also get
                    // "add record" at index 2.
                    XPopup.Builder(context).asCenterList("", if (model is Cycle) entries else entries.sliceArray(0..1)) { i, _ ->
                        if (i == 1) delete()
                        else if (model !is Cycle) record(cycles.first { c -> c.records.orEmpty().any { it === row } }, row)
                        else if (i == 2) record(model, null)
                        else {
                            // From here the form edits this cycle, and saving updates it instead
                            // of adding one.
                            editing = row
                            mDataBind.etMaintenPlan.setText(row.name)
                            mDataBind.etMaintenRecentDay.text = row.recentday
                            mDataBind.etMaintenRecentH.setText(row.recenthours)
                        }
                    }.show()
                    true
                }
            }
            R.id.ll_plan_row.onClick {
                val model = getModel<Any>()
                if (model is Cycle) when {
                    // The first tap asks the server for the records; the reply expands the cycle
                    // in the observer. Later taps only toggle it.
                    model.records == null -> { opening = model; viewModel.getMaintenanceDetail(model.cycle.id) }
                    model.itemExpand -> collapse()
                    else -> expand()
                }
            }
        }
        viewModel.getMaintenanceCycle(token, itemid)
        ViewClickUtil.setOnClick(mDataBind.etMaintenRecentDay) { pickDay(mDataBind.etMaintenRecentDay) }
        ViewClickUtil.setOnClick(mDataBind.btAddBottom) {
            val name = mDataBind.etMaintenPlan.textString().trim()
            val day = mDataBind.etMaintenRecentDay.textString().trim()
            val hours = mDataBind.etMaintenRecentH.textString().trim()
            if (name.isEmpty() || day.isEmpty() || hours.isEmpty()) {
                showToast(getString2(R.string.complete_mes))
            } else {
                // With a cycle being edited it is updated; otherwise a new cycle is added.
                editing?.let { viewModel.updateMaintenanceCycle(token, itemid, it.id, name, day, hours) }
                    ?: viewModel.addMaintenanceCycle(token, itemid, name, day, hours)
            }
        }
    }

    /** Opens the record screen on [cycle]: adding a record to it, or editing [record]. */
    private fun record(cycle: Cycle, record: MaintenanceBean.MaintenanceDate?) {
        recording = cycle
        val bundle = Bundle()
        bundle.putString("token", token)
        bundle.putString("cycleid", cycle.cycle.id)
        record?.let {
            bundle.putString("id", it.id)
            bundle.putString("time", it.time)
            bundle.putString("project", it.project)
            bundle.putString("model", it.model)
            bundle.putString("remark", it.remark)
        }
        startActivityWithBundle(AddMaintenanceDetailActivity::class.java, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Setting opening makes the reply fill this cycle's records instead of replacing the whole
        // list.
        recording?.let { opening = it; recording = null; viewModel.getMaintenanceDetail(it.cycle.id) }
    }

    /** A save or delete keeps the plan open: the form is emptied for a new cycle and the cycles are asked for again. */
    private fun saved() {
        // Cleared so the next save adds a new cycle.
        editing = null
        mDataBind.etMaintenPlan.setText("")
        mDataBind.etMaintenRecentDay.text = ""
        mDataBind.etMaintenRecentH.setText("")
        viewModel.getMaintenanceCycle(token, itemid)
    }

    override fun onRequestSuccess() {
        viewModel.maintenanceCycleData.observe(this) { bean ->
            val open = opening
            // Cycles and records both arrive through maintenanceCycleData, and only opening tells
            // them apart.
            if (open == null) {
                // New Cycle objects start collapsed with no records, so each cycle asks for its
                // records again when next opened.
                cycles = bean.data.orEmpty().map { Cycle(it) }
            } else {
                opening = null
                open.records = bean.data.orEmpty()
                open.itemExpand = true
            }
            // Resetting the models redraws the list, with a just-opened cycle shown expanded.
            plan.models = cycles
        }
        viewModel.delMaintenanceData.observe(this) {
            showToast(it.info)
            if (it.state == "ok") saved()
        }
        viewModel.editMaintenanceData.observe(this) {
            showToast(it.info)
            if (it.state == "ok") saved()
        }
    }
}
