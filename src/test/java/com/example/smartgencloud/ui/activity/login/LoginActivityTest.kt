/*
 * Checks the password login screen against the server helper. logIn fills account and password,
 * ticks the agreement box and clicks the login button. It returns without waiting, so each test
 * picks its own wait: the page finishing on success, or a toast on failure. Success is judged by
 * the isLogin flag and the userToken string in MMKV, and the token must match the one the server
 * issued for that account.
 */
package com.example.smartgencloud.ui.activity.login

import app.common.util.SpUtil
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class LoginActivityTest : AppTest() {

    /**
     * The activity is returned right after the click; the answer to the request arrives later, so
     * callers wait for it themselves.
     */
    private fun logIn(account: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mDataBind.etLoginAccount.setText(account)
        activity.mDataBind.etLoginPassword.setText(password)
        activity.mDataBind.cbUserXieyi.isChecked = true
        activity.mDataBind.btLogin.performClick()
        return activity
    }

    @Test
    fun rightPasswordStoresTheUser() {
        val activity = logIn("13800000001", "gen12345")
        waitFor { activity.isFinishing }
        assertTrue(SpUtil.getMMKV().getBoolean("isLogin", false))
        // The stored token must equal the server's utoken for this account, not just be non-empty.
        assertEquals(server.utokenOf("13800000001"), SpUtil.getMMKV().getString("userToken", ""))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val activity = logIn("13800000001", "wrong")
        // The wait ends on the first toast; at that point the page must still be open and the
        // login flag unset.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(activity.isFinishing)
        assertFalse(SpUtil.getMMKV().getBoolean("isLogin", false))
        // The toast carries the message text sent by the server.
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checksBeforeSending() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mDataBind.etLoginAccount.setText("13800000001")
        activity.mDataBind.etLoginPassword.setText("gen12345")
        // Both rejections below are asserted with no wait, so these checks run locally, before any
        // request is sent.
        activity.mDataBind.btLogin.performClick()
        assertEquals(activity.getString(R.string.accept_xieyi), ShadowToast.getTextOfLatestToast())
        activity.mDataBind.cbUserXieyi.isChecked = true
        // "12345" fails the account format check and gives account_err; neither rejection finishes
        // the page.
        activity.mDataBind.etLoginAccount.setText("12345")
        activity.mDataBind.btLogin.performClick()
        assertEquals(activity.getString(R.string.account_err), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
