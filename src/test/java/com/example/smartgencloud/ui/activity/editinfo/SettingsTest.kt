/*
 * Tests for the account and app settings screens: account, password, deletion, nickname and photo,
 * message switches, language, region, and the about and feedback screens. open logs in as [li],
 * stores "gen12345" as the saved password, and builds the screen type it is given. Results are
 * checked in the test server's user record, in the values kept in MMKV, and in the activities
 * started afterwards.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.common.net.config.AppConfig
import app.common.util.SpUtil
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.login.LoginActivity
import com.example.smartgencloud.ui.activity.splash.SplashActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.impl.InputConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class SettingsTest : AppTest() {
    /**
     * The account all these tests log in as.
     */
    private val li = "13800000001"

    private inline fun <reified A : android.app.Activity> open(): A {
        logInAs(li)
        // The saved password matches the old password that changeThePassword types.
        SpUtil.getMMKV().putString("userPassword", "gen12345")
        return Robolectric.buildActivity(A::class.java).setup().get()
    }

    @Test
    fun changeTheAccountWithItsCode() {
        val page = open<ModifyAccountActivity>()
        page.mDataBind.etModifyAccount.setText("new@example.com")
        page.mDataBind.tvModifyGetCode.performClick()
        waitFor { server.lastCode("new@example.com") != null }
        // Enters the last code the server issued for the new account.
        page.mDataBind.etModifyCode.setText(server.lastCode("new@example.com"))
        page.mDataBind.btModifySubmit.performClick()
        waitFor { page.isFinishing }
        // After the change, the stored userid is the new account.
        assertEquals("new@example.com", SpUtil.getMMKV().getString("userid", ""))
    }

    @Test
    fun changeThePassword() {
        val page = open<EditPassActivity>()
        page.mDataBind.editPassOldPass.setText("gen12345")
        page.mDataBind.editPassNewPass.setText("changed1")
        page.mDataBind.editPassConfirmPass.setText("changed2")
        page.mDataBind.editPassSubmit.performClick()
        // A confirmation that differs from the new password shows ui_password_mismatch, and the
        // screen stays open.
        assertEquals(page.getString(R.string.ui_password_mismatch), ShadowToast.getTextOfLatestToast())
        // Moves the looper on by one second before submitting again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.mDataBind.editPassConfirmPass.setText("changed1")
        page.mDataBind.editPassSubmit.performClick()
        waitFor { page.isFinishing }
        assertEquals("changed1", server.user(li)!!.get("password").asString)
    }

    @Test
    fun sendingTheDeleteCodeKeepsTheUserAndDeletingLogsOut() {
        val page = open<DelUserActivity>()
        page.mDataBind.tvGetCode.performClick()
        waitFor { server.lastCode(li) != null }
        // Sending the deletion code still leaves the user logged in.
        assertTrue(SpUtil.getMMKV().getBoolean("isLogin", false))
        page.mDataBind.etDelCode.setText(server.lastCode(li))
        page.mDataBind.btAccountSubmit.performClick()
        waitFor { page.isFinishing }
        assertEquals(null, server.user(li))
        // Submitting the code removes the user from the server, and the next screen started is
        // LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(page.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun changeTheNicknameAndThePhoto() {
        val page = open<EditUserInfoActivity>()
        page.mDataBind.llUpdateNickname.performClick()
        // The nickname field is an InputConfirmPopupView inside the latest dialog, and its OK
        // button is found within the popup.
        val popup = find<InputConfirmPopupView>(ShadowDialog.getLatestDialog().window!!.decorView) { it is InputConfirmPopupView }
        popup.editText.setText("Wei")
        find<TextView>(popup) { it is TextView && it.text == page.getText(android.R.string.ok) }.performClick()
        waitFor { page.mDataBind.tvEditNickname.text.toString() == "Wei" }
        assertEquals("Wei", server.user(li)!!.get("name").asString)

        val picture = File(page.cacheDir, "me.jpg")
        // Writes a real 8×8 JPEG, so the picker result points at an existing file.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        page.mDataBind.llEditPhoto.performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        // Answers the picker started by the photo row with a result that carries that file as both
        // path and realPath.
        shadowOf(page).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = picture.path; realPath = picture.path })))
        // The upload is confirmed by the server's photo value containing "avatar".
        waitFor { server.user(li)!!.get("photo").asString.contains("avatar") }
    }

    @Test
    fun turnOffAlarmMessages() {
        // Granting POST_NOTIFICATIONS first lets the switch change without a permission request.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = open<MessageSetActivity>()
        page.mDataBind.messageAlarmSwitch.performClick()
        waitFor { server.user(li)!!.get("alarmflag").asString == "0" }
        // Turning alarm messages off stores alarmflag "0" and leaves the all-messages switch
        // unchecked.
        assertTrue(!page.mDataBind.messageAllSwitch.isChecked)
    }

    @Test
    fun refusedNotificationsLeaveUnitStatusOff() {
        SpUtil.getMMKV().putString("statusflag", "0")
        val page = open<MessageSetActivity>()
        page.mDataBind.messageUnitStatusSwitch.performClick()
        val asked = shadowOf(page).lastRequestedPermission
        // Answers the permission request that the unit-status switch made with a denial, which
        // must leave the switch off.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(!page.mDataBind.messageUnitStatusSwitch.isChecked)
        page.mDataBind.messageRemoteSwitch.performClick()
        waitFor { SpUtil.getMMKV().getString("actionflag", "") == "0" }
        assertEquals("0", server.user(li)!!.get("statusflag").asString)
        // A later change to the remote switch still stores statusflag "0", both on the server and
        // locally.
        assertEquals("0", SpUtil.getMMKV().getString("statusflag", ""))
    }

    @Test
    fun changeTheLanguageAndStartAgainOnce() {
        // open logs in, and its screen is finished straight away. The second screen is the one
        // clicked.
        open<LanguageChangeActivity>().finish()
        val page = Robolectric.buildActivity(LanguageChangeActivity::class.java).setup().get()
        page.mDataBind.rbLanguageCn.performClick()
        assertEquals("zh-cn", SpUtil.getMMKV().getString("language", ""))
        assertTrue(next(page) is SplashActivity)
        // Choosing Chinese stores "zh-cn" and starts SplashActivity once, with no second start
        // after it.
        assertEquals(null, shadowOf(page.application).nextStartedActivity)
    }

    @Test
    fun aClosedLanguageScreenNoLongerListens() {
        val closed = Robolectric.buildActivity(LanguageChangeActivity::class.java).setup()
        // The language screen is taken through pause, stop and destroy before the log-in screen
        // changes the language.
        closed.pause().stop().destroy()
        SpUtil.getMMKV().putBoolean("isChina", false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDataBind.rbChangeChina.performClick()
        assertEquals(java.util.Locale.CHINA, app.language.core.LanguageManager.getAppLanguage())
        // the log-in screen starts the app again once; the closed screen does not
        assertEquals(SplashActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun changeTheRegionSyncsTheAccount() {
        val page = open<AreaChangeActivity>()
        page.mDataBind.rbAreaEn.performClick()
        waitFor { shadowOf(page.application).peekNextStartedActivity() != null }
        // Switching region must leave the account's server token stored as userToken.
        assertEquals(server.utokenOf(li), SpUtil.getMMKV().getString("userToken", ""))
        System.clearProperty("smartgen.server")
        // The test's server property is cleared before AppConfig's URLs are read. The base and
        // service URLs must then use https and the web socket must use wss.
        assertEquals(listOf("https", "https", "wss"), listOf(AppConfig.baseUrl, AppConfig.serviceUrl, AppConfig.webSocketUrl).map { it.substringBefore("://") })
    }

    @Test
    fun aboutShowsTheVersionAndSendsFeedback() {
        val about = open<AboutUsActivity>()
        // The about screen shows version "1.2.3", and checking for updates ends with the
        // no_new_version toast.
        assertEquals("1.2.3", about.mDataBind.aboutUsVersion.text.toString())
        about.mDataBind.checkNewVersion.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == about.getString(R.string.no_new_version) }

        val feedback = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        feedback.mDataBind.suggestionContent.setText("The dial is slow")
        feedback.mDataBind.suggestSub.performClick()
        // Sending feedback text closes the feedback screen.
        waitFor { feedback.isFinishing }
    }
}
