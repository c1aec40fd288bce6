/*
 * Shows one device's maintenance items in a pull-to-refresh list and lets the user open, edit,
 * enable or disable, handle, delete or add items. The device token comes from the fragment
 * arguments under "token" and is passed to every view-model request and every started activity.
 * onLoadRetry shows the loading indicator and asks the view model for the items, and
 * handleListResult or onRequestError later hides it and shows either the rows or the empty view.
 * The list reloads on every resume and on each deviceInfoData emission. Every row's popup menu
 * shares moreList, so its enable/disable entry is rewritten to match the tapped row before the
 * menu opens.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.ViewVisibilityUtil
import app.common.util.getColor
import app.common.util.getString2
import app.common.util.isEqualStr
import app.common.util.startActivityWithBundle
import com.lxj.xpopup.XPopup

import com.common.base.BaseDbFragment
import com.common.net.model.base.LoadStatusEntity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentUlogBinding
import com.example.smartgencloud.entity.EditInfoBean
import com.example.smartgencloud.entity.MaintenanceBean
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.ULogViewModel
import com.example.smartgencloud.ui.activity.maintenance.AddMaintenanceActivity
import com.example.smartgencloud.ui.activity.maintenance.MaintenancePlanActivity
import app.common.util.LoadingUtil
import app.common.util.RefreshUtil

/**
 * 维护详情
 */
class MaintenanceFragment : BaseDbFragment<ULogViewModel, FragmentUlogBinding>() {
    /**
     * Stays empty until onRequestSuccess fills it from the arguments, so any request sent before
     * that carries an empty token.
     */
    var deviceToken = ""
    /**
     * Shared by all rows. Index 1 is the enable/disable entry, set from the tapped row's state
     * when its menu opens.
     */
    val moreList = arrayListOf(
        getString2(R.string.edit),
        getString2(R.string.maintenance_item_turn),
        getString2(R.string.maintenance_handle),
        getString2(R.string.del)
    )

    override fun initObserver() {
        // Each list response from the view model goes to handleListResult.
        viewModel.maintenanceData.observe(this) {
            handleListResult(it)
        }
        viewModel.deviceInfoData.observe(this) {
            onEditSaved(it)
        }
    }

    /**
     * Rows are shown only when state is "ok" and data is non-empty. For example, state "ok" with
     * an empty list, or any other state, leaves the empty view showing. In every case the loading
     * and refresh indicators are stopped first.
     */
    private fun handleListResult(bean: MaintenanceBean) {
        LoadingUtil.hideLoading(this@MaintenanceFragment)
        mDataBind.smartUlogRegresh.finishRefresh()
        if (bean.state.isEqualStr("ok")) {
            if (bean.data.isNullOrEmpty()) {
                ViewVisibilityUtil.show(mDataBind.llShowEmpty)
            } else {
                ViewVisibilityUtil.hide(mDataBind.llShowEmpty)
                // Passes the new models to the adapter, which diffs them against the current rows
                // rather than rebuilding the list.
                mDataBind.recyUlogList.setDifferModels(
                    bean.data
                )
            }
        } else {
            ViewVisibilityUtil.show(mDataBind.llShowEmpty)
        }
    }

    /**
     * The bean's contents are not read, and any emission simply reloads the list.
     */
    private fun onEditSaved(bean: EditInfoBean) {
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        if (arguments != null) {
            // Appending "" turns a null "token" argument into the text "null" rather than a null
            // value.
            deviceToken = requireArguments().getString("token") + ""
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        RefreshUtil.setOnRefresh(mDataBind.smartUlogRegresh) {
            onLoadRetry()
        }
        // Only pull-to-refresh is enabled, because getMaintenance takes no page argument and each
        // call reloads the whole list.
        mDataBind.smartUlogRegresh.setEnableLoadMore(false)

        // The "isCreate" flag in MMKV gates the add button here and the row's more icon in onBind.
        if (SpUtil.getMMKV().decodeBool("isCreate")) {
            ViewVisibilityUtil.show(mDataBind.btUlogBottom)
            mDataBind.btUlogBottom.text = getString2(R.string.maintenance_add_item)
        }

        mDataBind.recyUlogList.linear().setup {
            addType<MaintenanceBean.MaintenanceDate>(R.layout.layout_maintenance_item)
            onBind {
                val item = getModel<MaintenanceBean.MaintenanceDate>()
                val tvName = findView<TextView>(R.id.tv_mainte_item_name)
                val tvOneTitle = findView<TextView>(R.id.tv_mainte_item_one_title)
                val tvOneContent = findView<TextView>(R.id.tv_mainte_item_one_content)
                val tvTwoTitle = findView<TextView>(R.id.tv_mainte_item_two_title)
                val tvTwoContent = findView<TextView>(R.id.tv_mainte_item_two_content)
                val tvThreeTitle = findView<TextView>(R.id.tv_mainte_item_three_title)
                val tvThreeContent = findView<TextView>(R.id.tv_mainte_item_three_content)
                val tvFourTitle = findView<TextView>(R.id.tv_mainte_item_four_title)
                val tvFourContent = findView<TextView>(R.id.tv_mainte_item_four_content)
                val tvFiveTitle = findView<TextView>(R.id.tv_mainte_item_five_title)
                val tvFiveContent = findView<TextView>(R.id.tv_mainte_item_five_content)
                ViewVisibilityUtil.show(tvFiveTitle)
                ViewVisibilityUtil.show(tvFiveContent)
                val ivMoreOp = findView<ImageView>(R.id.iv_mainte_more)
                // When the flag is false, the more icon is hidden, so the popup menu for that row
                // cannot be opened.
                if (!SpUtil.getMMKV().decodeBool("isCreate")) {
                    ViewVisibilityUtil.hide(ivMoreOp)
                }
                tvName.text = item.itemname
                tvOneTitle.text = getString2(R.string.maintenance_cycle)
                // Cycle reads as days then hours, e.g. cycleday "30" and cyclehours "500" give
                // "30" plus the day label plus "/500h".
                tvOneContent.text = "${item.cycleday}${getString2(R.string.maintenance_day)  }/${item.cyclehours}h"
                tvTwoTitle.text = getString2(R.string.maintenance_recent)
                tvTwoContent.text = "${item.recentday}/${item.recenthours}h"
                tvThreeTitle.text = getString2(R.string.maintenance_reminder_advance)
                tvThreeContent.text = "${item.aheadday}${getString2(R.string.maintenance_day)  }/${item.aheadhours}h"
                tvFourTitle.text = getString2(R.string.maintenance_next)
                tvFourContent.text = "${item.nextday}/${item.nexthours}h"
                tvFiveTitle.text = getString2(R.string.state)
                // 按当前状态更新更多菜单中的启用/禁用选项
                if (item.itemstatus.isEqualStr("0")) {
                    tvFiveContent.setTextColor(getColor(R.color.orange_cced))
                    tvFiveContent.text = getString2(R.string.maintenance_item_disable)
                    moreList[1] = getString2(R.string.maintenance_item_turn)
                } else {
                    tvFiveContent.setTextColor(getColor(R.color.green_8000a))
                    tvFiveContent.text = getString2(R.string.maintenance_item_turn)
                    moreList[1] = getString2(R.string.maintenance_item_disable)
                }
            }
            // Tapping the row body opens the plan screen for this item, the same target as the
            // menu's handle entry.
            onClick(R.id.item_mainte) {
                val model = getModel<MaintenanceBean.MaintenanceDate>()
                val bundle = Bundle()
                bundle.putString("token", deviceToken)
                bundle.putString("itemid", model.itemid)
                startActivityWithBundle(MaintenancePlanActivity::class.java, bundle)
            }
            onClick(R.id.iv_mainte_more) {
                val model = getModel<MaintenanceBean.MaintenanceDate>()
                // onBind writes moreList[1] for whichever row was bound last, so it is reset here
                // from the tapped row before the list is copied into the popup's array.
                moreList[1] = getString2(if (model.itemstatus.isEqualStr("0")) R.string.maintenance_item_turn else R.string.maintenance_item_disable)
                val entries = moreList.toTypedArray()
                // The popup has an empty title. The choice is matched by its text rather than its
                // position, because the label at index 1 changes with the item's status.
                XPopup.Builder(context).asCenterList("", entries, object : com.lxj.xpopup.interfaces.OnSelectListener {
                    override fun onSelect(position: Int, item: String) {
                        // Edit opens the add screen in "update" mode, prefilled with this item's
                        // name, cycle and advance values.
                        if (item == getString2(R.string.edit)) {
                            val bundle = Bundle()
                            bundle.putString("type", "update")
                            bundle.putString("token", deviceToken)
                            bundle.putString("itemid", model.itemid)
                            bundle.putString("name", model.itemname)
                            bundle.putString("cycleday", model.cycleday)
                            bundle.putString("cyclehours", model.cyclehours)
                            bundle.putString("aheadday", model.aheadday)
                            bundle.putString("aheadhours", model.aheadhours)
                            startActivityWithBundle(AddMaintenanceActivity::class.java, bundle)
                        } else if (item == getString2(R.string.maintenance_item_turn) || item == getString2(R.string.maintenance_item_disable)) {
                            // Flips the status, so "0" becomes "1" and any other value becomes
                            // "0".
                            val status = if (model.itemstatus.isEqualStr("0")) {
                                "1"
                            } else {
                                "0"
                            }
                            viewModel.statusMaintenance(model.itemid, status, deviceToken)
                        } else if (item == getString2(R.string.maintenance_handle)) {
                            val bundle = Bundle()
                            bundle.putString("token", deviceToken)
                            bundle.putString("itemid", model.itemid)
                            startActivityWithBundle(MaintenancePlanActivity::class.java, bundle)
                        } else if (item == getString2(R.string.del)) {
                            // Deletes the item with no confirmation step.
                            viewModel.delMaintenance(model.itemid, deviceToken)
                        }
                    }
                }).show()
            }
        }
    }

    /**
     * The bottom button opens the same add screen in "add" mode, carrying only the token.
     */
    override fun onBindViewClick() {
        ViewClickUtil.setOnClick(mDataBind.btUlogBottom) {
            val bundle = Bundle()
            bundle.putString("token", deviceToken)
            bundle.putString("type", "add")
            startActivityWithBundle(AddMaintenanceActivity::class.java, bundle)
        }
    }

    /**
     * Returns a new fragment whose arguments hold the token under "token", the key that
     * onRequestSuccess reads.
     */
    fun getInstance(deviceToken: String): MaintenanceFragment {
        val fragment = MaintenanceFragment()
        val bundle = Bundle()
        bundle.putString("token", deviceToken)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Reloading on every resume makes changes made in the add or plan screens appear when the user
     * returns to this fragment.
     */
    override fun onResume() {
        super.onResume()
        onLoadRetry()
    }

    /**
     * A failed request leaves the empty view showing and stops the loading and refresh indicators.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Mirrors the cleanup in handleListResult, so neither indicator stays spinning after a
        // failure.
        LoadingUtil.hideLoading(this@MaintenanceFragment)
        mDataBind.smartUlogRegresh.finishRefresh()
        ViewVisibilityUtil.show(mDataBind.llShowEmpty)
    }

    /**
     * The loading indicator shown here is hidden only by handleListResult or onRequestError.
     */
    override fun onLoadRetry() {
        LoadingUtil.showLoading(this@MaintenanceFragment, getString2(R.string.state_load))
        viewModel.getMaintenance(deviceToken)
    }
}
