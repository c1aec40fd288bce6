package com.example.smartgencloud

import android.os.Looper
import cloud.server.CloudServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A test of the app against the cloud server stand-in, started fresh on this machine for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: CloudServer

    @Before
    fun startServer() {
        server = CloudServer().start()
        System.setProperty("smartgen.server", server.baseUrl)
    }

    @After
    fun stopServer() {
        System.clearProperty("smartgen.server")
        server.shutdown()
    }

    /** Runs the main looper until [done] holds, as the requests answer on other threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", done())
    }
}
