package com.example.smartgencloud.ui.activity.devtransfer

import android.os.Bundle
import android.view.View
import app.common.util.SpUtil
import app.common.util.ToolbarHelper
import app.common.util.ViewVisibilityUtil
import app.common.util.clickDebounce
import app.common.util.finishActivity
import app.common.util.getString2
import app.common.util.isEqualStr
import com.common.widget.CustomToolBar
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityTransferInfoBinding
import com.example.smartgencloud.entity.TransferDeviceBean
import com.example.smartgencloud.ui.activity.devtransfer.viewmodel.TransferMessageViewModel
import okhttp3.FormBody

//设备转移状态信息详情页面
class TransferInfoActivity : BaseActivity<TransferMessageViewModel, ActivityTransferInfoBinding>() {

    lateinit var datainfo: TransferDeviceBean.DataDTO

    /**
     * When a revoke, accept or reject request succeeds, the result info is handed back to the
     * caller and this page closes.
     */
    override fun onRequestSuccess() {
        getViewModel().transferData.observe(this){
            finishActivity(it.info)
            finish()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        ToolbarHelper.initToolbar(getToolbar(),getString2(R.string.details),backNavigation = BackNavigationAction())

        // If the "data" extra is missing, datainfo stays uninitialised and the status check below
        // throws.
        intent.extras?.apply {
            datainfo=this.getSerializable("data") as TransferDeviceBean.DataDTO

            getBinding().tvDeviceName.text=getString2(R.string.unit_name) + ":  "+datainfo.gsname
            // The name in brackets is added only when it is not blank, for example "receiver:
            // 1001(Tom)" or just "receiver:  1001".
            getBinding().tvTransferAcc.text=getString2(R.string.transfer_receiver) + ":  "+datainfo.ruserid+
                    if(datainfo.rname.isNullOrBlank()) ""
                    else "("+datainfo.rname+")"

            getBinding().tvDeviceYacc.text=getString2(R.string.transfer_transfer) + ":  "+datainfo.cuserid+
                    if(datainfo.cname.isNullOrBlank()) ""
                    else "("+datainfo.cname+")"

            getBinding().tvDeviceStatus.text=getString2(R.string.state) + ":  "+datainfo.statustext

            getBinding().tvDeviceYtime.text=getString2(R.string.transfer_trantime) + ":  "+datainfo.addtime

        }

        //进度状态 0:待处理，按当前用户显示操作按钮  1、2:显示处理时间
        when(datainfo.status){
            "0"->{
                ViewVisibilityUtil.visible(getBinding().llTransferOper)

                // Only the user whose stored token matches cutoken may revoke.
                if (SpUtil.getSp().getString("userToken", "")
                        .isEqualStr(datainfo.cutoken)
                ) {
                    ViewVisibilityUtil.visible(getBinding().tvRevoke)
                }


                // Only the user whose token matches rutoken may accept or reject. If neither token
                // matches, the row is visible but has no buttons.
                if (SpUtil.getSp().getString("userToken", "")
                        .isEqualStr(datainfo.rutoken)
                ) {
                    ViewVisibilityUtil.visible(getBinding().tvReject)
                    ViewVisibilityUtil.visible(getBinding().tvAccept)
                }


            }
            "1"->{
                ViewVisibilityUtil.visible(getBinding().llTransferOper)

                ViewVisibilityUtil.visible(getBinding().tvDeviceDealtime)
                getBinding().tvDeviceDealtime.text=getString2(R.string.transfer_protime) + ":  "+datainfo.endtime
            }
            "2"->{
                ViewVisibilityUtil.visible(getBinding().llTransferOper)

                ViewVisibilityUtil.visible(getBinding().tvDeviceDealtime)
                getBinding().tvDeviceDealtime.text=getString2(R.string.transfer_protime) + ":  "+datainfo.endtime
            }
        }

        // Debounced, so a quick double tap does not send the same request twice.
        arrayOf(getBinding().tvRevoke, getBinding().tvAccept, getBinding().tvReject).clickDebounce(listener = ActionClickListener())
    }

    private inner class ActionClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            onClick(view)
        }

        @JvmName("onClick")
        fun onClick(view: View) {
            when (view.id) {
                // Revoke sends the initiator's id, while accept and reject send the receiver's id.
                R.id.tv_revoke -> transferRequest(datainfo.cuserid, "revokejson")
                R.id.tv_accept -> transferRequest(datainfo.ruserid, "receivejson")
                R.id.tv_reject -> transferRequest(datainfo.ruserid, "rejectjson")
            }
        }
    }

    /**
     * The value in s is passed to requestDevice as the action name and picks the operation; id and
     * userid go as form fields.
     */
    private fun transferRequest(userid: String, s: String) {
        val json = FormBody.Builder()
            .add("id", datainfo.id)
            .add("userid", userid).build()

        getViewModel().requestDevice(json, s)
    }

    private inner class BackNavigationAction : (CustomToolBar) -> Unit {
        override fun invoke(toolbar: CustomToolBar) {
            onNavigationClick(toolbar)
        }

        @JvmName("onNavigationClick")
        fun onNavigationClick(toolbar: CustomToolBar) {
            finish()
        }
    }

}
