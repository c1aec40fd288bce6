package com.example.smartgencloud

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.robolectric.Robolectric
import cloud.server.CloudServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A test of the app against the cloud server stand-in, started fresh on this machine for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: CloudServer

    @Before
    fun startServer() {
        server = CloudServer().start()
        // Cleared again in stopServer, so no test sees an earlier test's server address.
        System.setProperty("smartgen.server", server.baseUrl)
    }

    @After
    fun stopServer() {
        // Cleared before shutdown, so the property never names a server that has stopped.
        System.clearProperty("smartgen.server")
        // A request still held open by a screen can outlast the server's wait for its threads; that is no fault of the test.
        runCatching { server.shutdown() }
    }

    /** The screen [from] started last, made and shown as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        // Each call takes the next recorded start off the list; when none is left the result is
        // null and the !! fails the test.
        val intent = shadowOf(from).nextStartedActivity
        // setup() takes the screen through create, start, resume and visible, as the system would
        // show it.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Stores a logged-in user, as the log-in screen does. */
    fun logInAs(account: String) {
        val mmkv = app.common.util.SpUtil.getMMKV()
        mmkv.putBoolean("isLogin", true)
        mmkv.putString("userid", account)
        mmkv.putString("userToken", server.utokenOf(account))
        // Fails with a NullPointerException when the server has no such account.
        mmkv.putString("userNickname", server.user(account)!!.get("name").asString)
    }

    /** The first view under [root], itself included, that [match] takes. */
    @Suppress("UNCHECKED_CAST")
    fun <T : android.view.View> find(root: android.view.View, match: (android.view.View) -> Boolean): T =
        (if (match(root)) root else (root as? android.view.ViewGroup)?.let { g ->
            (0 until g.childCount).asSequence().mapNotNull { runCatching { find<T>(g.getChildAt(it), match) }.getOrNull() }.firstOrNull()
        } ?: throw NoSuchElementException()) as T

    /**
     * Runs the main looper until [done] holds (a view not there yet counts as not done), as the requests answer on other
     * threads; the first test in a sandbox loads the network classes meanwhile, which takes long on a slow machine.
     */
    fun waitFor(done: () -> Boolean) {
        // A check that throws, such as one on a view not found yet, counts as not done rather than
        // failing the wait.
        val holds = { runCatching(done).getOrDefault(false) }
        // At most a minute of real time; the looper's own clock is moved separately.
        val end = System.currentTimeMillis() + 60_000
        while (!holds() && System.currentTimeMillis() < end) {
            // The main looper's clock moves with the wait, so the app's own pauses (a retry's wait) pass as they would.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            // The real sleep gives other threads time to deliver their answers to the looper.
            Thread.sleep(10)
        }
        // Runs whatever the last answer posted, so the screen is settled before the final check.
        shadowOf(Looper.getMainLooper()).idle()
        // done() is asked once more without runCatching, so a throwing check fails with its own
        // exception rather than "timed out".
        assertTrue("timed out", done())
    }

    /** Taps what shows [text] in the popups on screen, once one shows it. */
    fun tap(text: CharSequence) {
        // Newest dialog first, so a popup on top wins over one it covers; only a shown view whose
        // text equals the given text counts.
        val shown = {
            ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { d ->
                runCatching { find<android.view.View>(d.window!!.decorView) { it is TextView && it.text.toString() == text.toString() && it.isShown } }.getOrNull()
            }
        }
        waitFor { shown() != null }
        shown()!!.performClick()
    }
}
