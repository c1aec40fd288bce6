/*
 * Covers the splash screen's paths. On a first run, refusing the agreement closes the app without
 * marking it as opened, and the dialog's two links open the agreement pages. Otherwise the welcome
 * image leads to its own page and then to the main screen, or the main screen follows directly
 * when the server offers no image. A stored login token is checked again: a valid one refreshes
 * the nickname, and a rejected one clears the stored user. Tests that skip the dialog set
 * "app_is_first_open" to false before start().
 */
package com.example.smartgencloud.ui.activity.splash

import android.text.Spanned
import android.view.KeyEvent
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.util.SpUtil
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.ADActivity
import com.example.smartgencloud.ui.activity.AgreementActivity
import com.example.smartgencloud.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTest() {

    /**
     * setup() runs the whole create, start and resume sequence, so the dialog or welcome flow has
     * already begun when this returns.
     */
    private fun start(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * This only holds right after start() on a first run, when the newest dialog is the agreement.
     */
    private fun agreement() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun refusingTheAgreementCloses() {
        val splash = start()
        agreement().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { splash.isFinishing }
        // The default passed here is true, so reading true back shows that refusing never stored
        // the app as opened.
        assertTrue(SpUtil.getMMKV().getBoolean("app_is_first_open", true))
    }

    @Test
    fun agreementLinkOpensThePage() {
        val splash = start()
        val text = agreement().findViewById<TextView>(R.id.user_pro_ab_con)!!
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        // the links sit on their words in the language of the text (English here)
        val shown = text.text as Spanned
        // The spans may cover surrounding spaces, so the linked text is trimmed before it is
        // compared.
        assertEquals(listOf("User Agreement", "Privacy Policy"), spans.map { shown.subSequence(shown.getSpanStart(it), shown.getSpanEnd(it)).trim().toString() })
        spans[0].onClick(text)
        val page = next(splash) as AgreementActivity
        // Only the path's ending is checked, so the test does not depend on the server's host or
        // port.
        assertTrue(page.intent.getStringExtra("agUrl")!!.endsWith("Public/cloud/agreement.html"))
    }

    @Test
    fun tappingTheWelcomeImageOpensItsPageThenTheMainScreen() {
        SpUtil.getMMKV().putBoolean("app_is_first_open", false)
        val splash = start()
        waitFor { splash.mDataBind.splashRl.isShown }
        splash.mDataBind.splashRl.performClick()
        val ad = next(splash) as ADActivity
        // The ad page must be told to go on to the main screen, and pressing back on it is then
        // expected to start MainActivity.
        assertTrue(ad.intent.getBooleanExtra("toMain", false))
        ad.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(MainActivity::class.java.name, shadowOf(ad).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAWelcomeImageTheMainScreenFollows() {
        SpUtil.getMMKV().putBoolean("app_is_first_open", false)
        // An empty path makes the server offer no welcome image.
        server.welcomeImage("")
        val splash = start()
        // peek leaves the started intent in place, so nextStartedActivity can still read it on the
        // next line.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedTokenLogsInAgain() {
        SpUtil.getMMKV().putBoolean("app_is_first_open", false)
        logInAs("13800000001")
        // Removing the nickname makes its later reappearance proof that the stored token was
        // checked again.
        SpUtil.getMMKV().remove("userNickname")
        val splash = start()
        waitFor { SpUtil.getMMKV().getString("userNickname", "") != "" }
        // This waits for the welcome image as well, so the assertion runs after the splash has
        // carried on past the login check.
        waitFor { splash.mDataBind.splashRl.isShown }
        assertEquals(server.user("13800000001")!!.get("name").asString, SpUtil.getMMKV().getString("userNickname", ""))
    }

    @Test
    fun staleTokenClearsTheStoredUser() {
        SpUtil.getMMKV().putBoolean("app_is_first_open", false)
        SpUtil.getMMKV().putString("userid", "13800000001")
        // The token "stale" matches no session the server holds, so the login check fails.
        SpUtil.getMMKV().putString("userToken", "stale")
        val splash = start()
        waitFor { SpUtil.getMMKV().getString("userToken", null) == null }
        // The default passed here is true, so false shows that the login state was actively
        // cleared.
        assertFalse(SpUtil.getMMKV().getBoolean("isLogin", true))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
