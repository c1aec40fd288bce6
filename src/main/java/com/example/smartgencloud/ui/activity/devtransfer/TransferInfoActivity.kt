/*
 * Shows the details of one device transfer record, received as the serializable intent extra
 * "data", and lets the current user act on it. initView fills the labels, then uses the record's
 * status and the stored user token to choose which action buttons and times to show. Every button
 * routes through transferRequest, which posts a form to the view model with an action name. When
 * the view model's transferData emits, onRequestSuccess shows its info as a toast and closes the
 * screen.
 */
package com.example.smartgencloud.ui.activity.devtransfer

import android.os.Bundle
import android.view.View
import app.common.util.SpUtil
import app.common.util.ToolbarHelper
import app.common.util.ViewVisibilityUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.isEqualStr
import com.common.widget.CustomToolBar
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityTransferInfoBinding
import com.example.smartgencloud.entity.TransferDeviceBean
import com.example.smartgencloud.ui.activity.devtransfer.viewmodel.TransferMessageViewModel
import okhttp3.FormBody
import app.common.util.ViewClickUtil

//设备转移状态信息详情页面
class TransferInfoActivity : BaseActivity<TransferMessageViewModel, ActivityTransferInfoBinding>() {

    /**
     * This is only assigned when the intent carries extras, so the intent must include "data" or
     * the later status check throws.
     */
    lateinit var datainfo: TransferDeviceBean.DataDTO

    /**
     * The observer is registered here, and every value transferData emits shows its info and then
     * finishes the activity.
     */
    override fun onRequestSuccess() {
        viewModel.transferData.observe(this){
            showToast(it.info)
            finish()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        ToolbarHelper.initToolbar(toolbar,getString2(R.string.details),backNavigation = BackNavigationAction())

        intent.extras?.apply {
            // The extra must be a TransferDeviceBean.DataDTO, or this cast throws.
            datainfo=this.getSerializable("data") as TransferDeviceBean.DataDTO

            mDataBind.tvDeviceName.text=getString2(R.string.unit_name) + ":  "+datainfo.gsname
            // The name is appended in parentheses only when it is not blank. For example, ruserid
            // "u1" with rname "abc" gives "…: u1(abc)", and a blank rname gives "…: u1".
            mDataBind.tvTransferAcc.text=getString2(R.string.transfer_receiver) + ":  "+datainfo.ruserid+
                    if(datainfo.rname.isNullOrBlank()) ""
                    else "("+datainfo.rname+")"

            mDataBind.tvDeviceYacc.text=getString2(R.string.transfer_transfer) + ":  "+datainfo.cuserid+
                    if(datainfo.cname.isNullOrBlank()) ""
                    else "("+datainfo.cname+")"

            mDataBind.tvDeviceStatus.text=getString2(R.string.state) + ":  "+datainfo.statustext

            mDataBind.tvDeviceYtime.text=getString2(R.string.transfer_trantime) + ":  "+datainfo.addtime

        }

        //进度状态 0:待处理，按当前用户显示操作按钮  1、2:显示处理时间
        when(datainfo.status){
            "0"->{
                // Status "0" is pending. The operation row is shown, and the buttons inside it
                // depend on whose token matches.
                ViewVisibilityUtil.show(mDataBind.llTransferOper)

                // A missing token reads as "". Only the user whose token equals the creator's
                // token (cutoken) sees Revoke.
                if (SpUtil.getMMKV().getString("userToken", "")
                        .isEqualStr(datainfo.cutoken)
                ) {
                    ViewVisibilityUtil.show(mDataBind.tvRevoke)
                }


                // This check is separate from the one above, so if both tokens match the stored
                // token, all three buttons appear.
                if (SpUtil.getMMKV().getString("userToken", "")
                        .isEqualStr(datainfo.rutoken)
                ) {
                    ViewVisibilityUtil.show(mDataBind.tvReject)
                    ViewVisibilityUtil.show(mDataBind.tvAccept)
                }


            }
            "1"->{
                // Statuses "1" and "2" show the processing time from endtime and show no action
                // buttons. Any other status leaves every optional view untouched.
                ViewVisibilityUtil.show(mDataBind.llTransferOper)

                ViewVisibilityUtil.show(mDataBind.tvDeviceDealtime)
                mDataBind.tvDeviceDealtime.text=getString2(R.string.transfer_protime) + ":  "+datainfo.endtime
            }
            "2"->{
                ViewVisibilityUtil.show(mDataBind.llTransferOper)

                ViewVisibilityUtil.show(mDataBind.tvDeviceDealtime)
                mDataBind.tvDeviceDealtime.text=getString2(R.string.transfer_protime) + ":  "+datainfo.endtime
            }
        }

        // One listener serves all three buttons and tells them apart by view id.
        ViewClickUtil.setOnClick(mDataBind.tvRevoke, mDataBind.tvAccept, mDataBind.tvReject, block = ActionClickListener())
    }

    private inner class ActionClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            onClick(view)
        }

        fun onClick(view: View) {
            when (view.id) {
                // Revoke sends the creator's id, while Accept and Reject send the receiver's id,
                // each with its own action name.
                R.id.tv_revoke -> transferRequest(datainfo.cuserid, "revokejson")
                R.id.tv_accept -> transferRequest(datainfo.ruserid, "receivejson")
                R.id.tv_reject -> transferRequest(datainfo.ruserid, "rejectjson")
            }
        }
    }

    /**
     * The action is passed to requestDevice as the action name and picks the operation; id and
     * userid go as form fields.
     */
    private fun transferRequest(userid: String, action: String) {
        // The form carries only the record id and the acting user id.
        val body = FormBody.Builder()
            .add("id", datainfo.id)
            .add("userid", userid).build()

        viewModel.requestDevice(body, action)
    }

    private inner class BackNavigationAction : (CustomToolBar) -> Unit {
        override fun invoke(toolbar: CustomToolBar) {
            onNavigationClick(toolbar)
        }

        fun onNavigationClick(toolbar: CustomToolBar) {
            // Going back simply closes the detail screen without sending any request.
            finish()
        }
    }

}
