/*
 * Hosts the account settings screen, where the layout's data binding calls methods on an
 * AccountClickProxy. Each of those methods opens one screen: account info, password change or
 * account deletion.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.startActivityByClass
import com.common.base.BaseViewModel
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAccountSetBinding

class AccountSetActivity : BaseActivity<BaseViewModel, ActivityAccountSetBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //设置标题、返回键
        toolbar.initBack(getString2(R.string.account_set)) {
            finish()
        }
        // The binding's click variable is set once here, so its click expressions have a proxy
        // bound to this activity.
        mDataBind.click = AccountClickProxy()
    }

    /**
     * Declared inner so its methods can call the activity's startActivityByClass. None of them
     * take input, and each only starts an activity.
     */
    inner class AccountClickProxy {
        //账号信息
        fun toAccountSet() {
            startActivityByClass(ModifyAccountActivity::class.java)
        }

        //修改密码
        fun toPasswordSet() {
            startActivityByClass(EditPassActivity::class.java)
        }

        //删除账号
        fun todelSet() {
            startActivityByClass(DelUserActivity::class.java)
        }
    }

}
