/*
 * Lists the users who share a unit, each with three checkboxes for manage, control and subscribe.
 * getSubscribeList fills the adapter through subscribeData. Any tick posts that row's three flags
 * through setSubscribe. Its reply shows a message and reloads the list, so the boxes end up as the
 * server holds them. Rows with created "1" are disabled.
 */
package com.example.smartgencloud.ui.activity.setdevice

import android.os.Bundle
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivitySetPermissionBinding
import com.example.smartgencloud.entity.SetPermissionBean
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.SetPermissionViewModel
import okhttp3.FormBody

/** The users who share a unit ("token") and their rights: manage, control, subscribe; a tick saves at once. */
class SetPermissionActivity : BaseActivity<SetPermissionViewModel, ActivitySetPermissionBinding>() {

    private val token by lazy { intent.getStringExtra("token") ?: "" }

    private val users = object : BaseQuickAdapter<SetPermissionBean.DataBean, BaseViewHolder>(R.layout.adapter_permission_item) {
        override fun convert(holder: BaseViewHolder, item: SetPermissionBean.DataBean) {
            // An empty name falls back to the userid, so name "" with userid "u1" shows "u1  u1".
            holder.setText(R.id.permission_user, item.name.ifEmpty { item.userid } + "  " + item.userid)
            listOf(R.id.permission_manage to item.manage, R.id.permission_control to item.control,
                R.id.permission_subscribe to item.subscribe).forEach { (id, value) ->
                holder.getView<CheckBox>(id).apply {
                    // Clears a recycled view's old listener first, so setting isChecked during
                    // binding posts no save.
                    setOnCheckedChangeListener(null)
                    isChecked = value == "1"
                    // Rows with created "1" are shown but cannot be changed.
                    isEnabled = item.created != "1"
                    // A change to any one box sends the state of all three.
                    setOnCheckedChangeListener { _, _ -> save(holder) }
                }
            }
        }

        // Reads the boxes as they are at the tap, and finds the user from the holder's current
        // position.
        private fun save(holder: BaseViewHolder) {
            // "1" when ticked, "0" otherwise.
            fun flag(id: Int) = if (holder.getView<CheckBox>(id).isChecked) "1" else "0"
            viewModel.setSubscribe(FormBody.Builder()
                .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                .add("token", token)
                .add("userid", getItem(holder.bindingAdapterPosition).userid)
                .add("manage", flag(R.id.permission_manage))
                .add("control", flag(R.id.permission_control))
                .add("subscribe", flag(R.id.permission_subscribe))
                .build())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.set_quan)) { finish() }
        mDataBind.rvPermissionUsers.layoutManager = LinearLayoutManager(this)
        mDataBind.rvPermissionUsers.adapter = users
        viewModel.getSubscribeList(token)
    }

    override fun onRequestSuccess() {
        // Replaces the whole list with each reply.
        viewModel.subscribeData.observe(this) { users.setList(it.data) }
        viewModel.setSubscribe.observe(this) {
            showToast(it.info)
            // Reloads after every save reply, whatever its state, so a rejected change is undone
            // on screen.
            viewModel.getSubscribeList(token)
        }
    }
}
