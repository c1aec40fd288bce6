/*
 * Exercises MainActivity and its four pager pages: control, device, find and me. Each is reached
 * by setting the bottom navigation's selectedItemId. Each test starts a fresh activity with
 * start(), after logInAs where the signed-in layouts are needed, and then waits with waitFor for
 * server-backed content before clicking. Screens opened from a page are checked through the next
 * started activity recorded by Robolectric. When the ADActivity instance itself is inspected,
 * next() is used instead.
 */
package com.example.smartgencloud.ui.activity.main

import android.net.Uri
import android.view.KeyEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.ADActivity
import com.example.smartgencloud.ui.activity.login.LoginActivity
import com.example.smartgencloud.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTest() {

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun bottomMenuSwitchesPages() {
        val main = start()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_own
        // The own entry maps to page 3 and find to page 2; the pager moves at once with the menu
        // change, so no wait is needed.
        assertEquals(3, main.mDataBind.mainViewPager.currentItem)
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_find
        assertEquals(2, main.mDataBind.mainViewPager.currentItem)
        // page 1 holds the device page (two), page 0 the control page (one)
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_device
        assertEquals(1, main.mDataBind.mainViewPager.currentItem)
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_control
        assertEquals(0, main.mDataBind.mainViewPager.currentItem)
    }

    @Test
    fun newerVersionOnTheServerIsOffered() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The installed versionCode is set to 22 before the activity starts, so the version the
        // server reports counts as newer and startup offers an update.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 22
        start()
        // The test passes as soon as any dialog is showing; the dialog's content is not checked.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun backTwiceLeaves() {
        val main = start()
        // The first Back only shows the again_exit toast and the second, sent straight after,
        // finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(main.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast())
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun controlPageCountsTheUsersUnitsAndOpensTheDeviceTab() {
        logInAs("13800000001")
        val main = start()
        // control_total lies in the ilLogin include used for a signed-in user; the counts follow a
        // label in the same view, hence endsWith: 5 units in all and 1 transferred.
        val total = main.controlFragment.mDataBind.ilLogin.findViewById<TextView>(R.id.control_total)
        waitFor { total.text.endsWith("5") }
        val transfers = main.controlFragment.mDataBind.ilLogin.findViewById<TextView>(R.id.control_transfer)
        waitFor { transfers.text.endsWith("1") }
        // Clicking the alarm counter switches to the device tab, pager index 1.
        main.controlFragment.mDataBind.ilLogin.findViewById<TextView>(R.id.control_alarm).performClick()
        assertEquals(1, main.mDataBind.mainViewPager.currentItem)
    }

    @Test
    fun loggedOutDevicePageShowsProductsAndLogIn() {
        val main = start()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_device
        // Without logInAs the device page shows ilNoLogin, and the wait ends once its product list
        // adapter holds at least one item.
        waitFor { main.deviceFragment.mDataBind.ilNoLogin.findViewById<RecyclerView>(R.id.device_logout_list).adapter!!.itemCount > 0 }
        main.deviceFragment.mDataBind.ilNoLogin.findViewById<TextView>(R.id.device_logout_start).performClick()
        // The start link opens LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun findPageLoadsTheVendorSiteForTheLanguage() {
        val main = start()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_find
        // The web view loads only after the find tab is selected; until then lastLoadedUrl stays
        // null.
        waitFor { shadowOf(main.findFragment.mWebView).lastLoadedUrl != null }
        assertEquals("http://www.vendor-intl.example/mobile/?lang=en#/", shadowOf(main.findFragment.mWebView).lastLoadedUrl)
    }

    @Test
    fun findPageShowsAgainAfterARetry() {
        val main = start()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_find
        val web = main.findFragment.mWebView
        waitFor { shadowOf(web).lastLoadedUrl != null }
        // onReceivedError needs a request object, so a main-frame GET for the loaded URL is built
        // by hand.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(web).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calling the client's onReceivedError directly produces a host-lookup failure with no
        // real network.
        shadowOf(web).webViewClient.onReceivedError(web, request, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        })
        // After the error the web view is hidden, leaving the error view in its place.
        assertFalse(web.isShown)
        // Loading about:blank first means the next assertion can only pass if the retry reloaded
        // the site URL.
        web.loadUrl("about:blank")
        // The only shown TextView in the fragment at this point is the error view's retry control.
        find<TextView>(main.findFragment.requireView()) { it is TextView && it.isShown }.performClick()
        assertEquals("http://www.vendor-intl.example/mobile/?lang=en#/", shadowOf(web).lastLoadedUrl)
        // Leaving the find tab and coming back must show the web view again after the retry.
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_own
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_find
        waitFor { web.isShown }
    }

    @Test
    fun mePageShowsTheUserAndOpensTheSettings() {
        logInAs("13800000001")
        val main = start()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_own
        waitFor { main.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        // The name shown is the one the server holds for the account.
        assertEquals(server.user("13800000001")!!.get("name").asString, me.mDataBind.meName.text.toString())
        me.mDataBind.run {
            // Each Me entry is paired with the simple class name of the screen it should open.
            mapOf(meUserInfo to "EditUserInfoActivity", meAccountSet to "AccountSetActivity", meMessageSet to "MessageSetActivity",
                meTransfer to "TransferDeviceActivity", meLanguage to "LanguageChangeActivity", meMapType to "MapTypeChangeActivity",
                meArea to "AreaChangeActivity", meAbout to "AboutUsActivity")
        }.forEach { (entry, screen) ->
            entry.performClick()
            // Starts made from the fragment are recorded on the application's shadow, and
            // nextStartedActivity takes one start off per click.
            assertEquals(screen, shadowOf(main.application).nextStartedActivity.component!!.className.substringAfterLast('.'))
        }
    }

    @Test
    fun loggedOutDevicePageOpensANewProduct() {
        val main = start()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_device
        val products = main.deviceFragment.mDataBind.ilNoLogin.findViewById<RecyclerView>(R.id.device_logout_list)
        // Position 1 is the second product, and its view holder exists only once the list has laid
        // it out.
        waitFor { products.findViewHolderForAdapterPosition(1) != null }
        products.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // next(main) gives the started ADActivity, so its toolbar and web view can be read.
        val page = next(main) as ADActivity
        assertEquals("Cloud modem", page.toolbar.titleView.text.toString())
        // The detail URL is the server base URL plus the product path with id 102.
        assertEquals(server.baseUrl + "chanpin/xiangqing/xiangqing?id=102", shadowOf(page.mDataBind.adWv).lastLoadedUrl)
        // a key other than Back is the system's (the volume here), and leaves the page open
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        assertFalse(page.isFinishing)
    }

    @Test
    fun theHelpGuideOpensFromTheAddMenu() {
        logInAs("13800000001")
        val main = start()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_device
        // The wait lets the device page finish loading before the add button is clicked.
        waitFor { main.deviceFragment.mDataBind.deviceHeadAdd.isShown }
        main.deviceFragment.mDataBind.deviceHeadAdd.performClick()
        // The guide entry in the add menu is picked by its text.
        tap(main.getString(R.string.guide))
        val page = next(main) as ADActivity
        assertEquals(main.getString(R.string.guide), page.toolbar.titleView.text.toString())
        // The help page is a fixed path under the server base URL.
        assertEquals(server.baseUrl + "Public/cloud/apphelp.html", shadowOf(page.mDataBind.adWv).lastLoadedUrl)
    }
}
