/*
 * Drives the account screens in Robolectric: registering and resetting a password with a sent
 * verification code, logging out from the Me tab, and switching the login region. Each test builds
 * the activity, fills its data-bound fields and clicks the submit view. It then waits with waitFor
 * until the page finishes or stored state changes. Last, it checks the record held by the server
 * helper or the MMKV store read through SpUtil. The code-based tests have to wait for
 * server.lastCode before typing it, and logging out needs logInAs first so there is a session to
 * clear.
 */
package com.example.smartgencloud.ui.activity.login

import app.common.net.config.AppConfig
import app.common.util.SpUtil
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.main.MainActivity
import com.example.smartgencloud.ui.activity.splash.SplashActivity
import com.example.smartgencloud.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AccountTest : AppTest() {

    @Test
    fun registerWithTheCodeSent() {
        val page = Robolectric.buildActivity(UserRegisterActivity::class.java).setup().get()
        page.mDataBind.etInputAccount.setText("13900000009")
        page.mDataBind.registerSendNum.performClick()
        // The send click only starts the request, so the code is taken from the server helper once
        // it is non-null; reading it before then would type null into the field.
        waitFor { server.lastCode("13900000009") != null }
        page.mDataBind.userRegisterCode.setText(server.lastCode("13900000009"))
        // The nickname is set on the view model field rather than through a view, and it is the
        // value the final assertion reads back as the user's name.
        page.viewModel.registerNickName.set("Tester")
        page.mDataBind.etInputPass.setText("secret1")
        page.mDataBind.cbUserXieyi.isChecked = true
        page.mDataBind.btRegister.performClick()
        // Finishing the page is the only sign of success the test waits on; the result is then
        // checked on the server's user record.
        waitFor { page.isFinishing }
        assertEquals("Tester", server.user("13900000009")!!.get("name").asString)
    }

    @Test
    fun resetTheForgottenPassword() {
        val page = Robolectric.buildActivity(ForgetPassActivity::class.java).setup().get()
        page.mDataBind.etInputAccount.setText("13800000001")
        page.mDataBind.forgetSendNum.performClick()
        waitFor { server.lastCode("13800000001") != null }
        page.mDataBind.userForgetCode.setText(server.lastCode("13800000001"))
        page.mDataBind.etInputPass.setText("newpass1")
        page.mDataBind.btForget.performClick()
        waitFor { page.isFinishing }
        // The server's record keeps the password as typed, so the new value is compared directly.
        assertEquals("newpass1", server.user("13800000001")!!.get("password").asString)
    }

    @Test
    fun logOutFromTheMePage() {
        // A stored session must exist before MainActivity starts, so that the Me page has a
        // signed-in user to log out.
        logInAs("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_own
        // The Me fragment is fetched only once it is resumed, because its bindings are clicked
        // straight after.
        waitFor { main.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        me.mDataBind.meLogout.performClick()
        // The default of true means this wait ends only once isLogin has been written as false,
        // not while the key is still unset.
        waitFor { !SpUtil.getMMKV().getBoolean("isLogin", true) }
        // A null default comes back only when no string is stored, so the token must be removed,
        // not merely blanked.
        assertEquals(null, SpUtil.getMMKV().getString("userToken", null))
        // After logout the name label falls back to the ui_login string.
        assertEquals(main.getString(R.string.ui_login), me.mDataBind.meName.text.toString())
    }

    @Test
    fun switchingTheRegionRestartsInIt() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // rbChangeOther picks the region other than China, which writes isChina false and the
        // en-us language at once, with no wait.
        page.mDataBind.rbChangeOther.performClick()
        assertFalse(SpUtil.getMMKV().getBoolean("isChina", true))
        assertEquals("en-us", SpUtil.getMMKV().getString("language", ""))
        // The region change restarts the app at the splash screen, read here as the next started
        // activity.
        assertEquals(SplashActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // the region's own addresses, without the setting that points them at the stand-in, are encrypted ones
        System.clearProperty("smartgen.server")
        // Only the scheme before :// is compared, two https addresses and one wss socket address,
        // so the check does not depend on the hosts.
        assertEquals(listOf("https", "https", "wss"), listOf(AppConfig.baseUrl, AppConfig.serviceUrl, AppConfig.webSocketUrl).map { it.substringBefore("://") })
    }
}
