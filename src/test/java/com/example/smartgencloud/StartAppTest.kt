package com.example.smartgencloud

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.example.smartgencloud.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start, as the app's host runs it: the manifest's launcher activity, with the cloud server stand-in on this
 * machine. A new user accepts the agreement, skips the welcome page and reaches the main screen; its picture and
 * view tree go to target/screenshots/start.png and start.txt.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class StartAppTest : AppTest() {

    @Test
    fun newUserReachesTheMainScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The launcher activity comes from the manifest; the !! fails the test when none is
        // declared.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waited for, since the skip button need not show at once after the agreement is accepted.
        val skip = splash.findViewById<TextView>(R.id.splash_bn)
        waitFor { skip.isShown }
        skip.performClick()

        // The screen the splash started after the skip tap, built from the same intent it sent.
        val main = next(splash)
        waitFor { main.findViewById<View>(R.id.main_navigation).isShown }
        assertEquals(MainActivity::class.java, main.javaClass)
        save(main, "start")
        // The SDKs started on Agree report a missing part with a toast a few seconds later.
        val settled = System.currentTimeMillis() + 5000
        // Five seconds of real time, with the main looper idled throughout so that late toasts are
        // shown.
        waitFor { System.currentTimeMillis() > settled }
        // Any toast in that time fails the test, not only one about a missing part.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // NATIVE graphics mode on the class makes draw render real pixels; at 411x731 dp and xhdpi
        // (2x) the picture is about 822x1462 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the test's working directory; mkdirs leaves an existing directory as it is.
        val dir = File("target/screenshots").apply { mkdirs() }
        // The quality of 100 is ignored for PNG, which is lossless.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(tree(root, ""))
    }

    private fun tree(view: View, indent: String): String {
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // An id with no resource entry prints as a bare "#".
        val id = if (view.id != View.NO_ID) " #" + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        // A hidden view gets no line; its children are still walked but, being hidden too, print
        // nothing either.
        val own = if (view.isShown) "$indent${view.javaClass.simpleName}$id$text\n" else ""
        return own + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), "$indent  ") } } ?: "")
    }
}
