package app.common.cache

import app.common.util.SpUtil
import app.common.util.toJson2
import com.example.smartgencloud.ui.activity.login.entity.UserRegisterBean

/** Keeps the server's reply to the last successful registration. */
class UserInfoCache private constructor() {

    fun save(bean: UserRegisterBean) {
        // Stored as JSON under "userRegister"; each save replaces the last.
        SpUtil.getMMKV().putString("userRegister", bean.toJson2())
    }

    companion object {
        val instance = UserInfoCache()
    }
}
