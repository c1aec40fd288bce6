/*
 * Robolectric tests for the history, alarm and track pages of DeviceInfoActivity, and for
 * ChartSetActivity and LineChartHelper on their own. A device test logs in, opens unit GS1001
 * through unit(page), waits for the fragment's data, acts through its views, and then checks an
 * adapter or the JSON the test server keeps for the unit. Chart-setting tests either reach
 * ChartSetActivity from a page and hand its result back to DeviceInfoActivity with receiveResult,
 * or build it directly from a chartSetBean. pickTheLastThreeDays works on the latest dialog, so it
 * must follow right after the click that opens the calendar.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.config.file.LineChartHelper
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.AlarmSocketBean
import com.example.smartgencloud.entity.chartSetBean
import com.example.smartgencloud.ui.activity.device.DeviceInfoActivity
import com.example.smartgencloud.ui.activity.deviceinfo.adapter.MoreLineAdapter
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ChartsAndAlarmsTest : AppTest() {

    /**
     * Logs in, opens DeviceInfoActivity for GS1001 with its name, and switches the tab pager to
     * [page]. This file uses page 2 for history, 3 for alarms and 4 for track, and reads the same
     * index from info.pages.
     */
    private fun unit(page: Int): DeviceInfoActivity {
        logInAs("13800000001")
        val intent = Intent().putExtra("devicetoken", "GS1001").putExtra("gsname", "Plant A Genset 1")
        return Robolectric.buildActivity(DeviceInfoActivity::class.java, intent).setup().get().also {
            it.mDataBind.deviceInfoTab.setCurrentItem(page)
        }
    }

    @Test
    fun historyDrawsACurveForEachChosenItem() {
        val info = unit(2)
        val history = info.pages[2] as HistoryFragment
        waitFor { history.chartItems != null }
        // Counts the items with history flag 1 across all groups, treating a null list as empty.
        // For example, groups holding flags [1, 0] and [1] give 2.
        val chosen = history.chartItems!!.data.flatMap { it.list.orEmpty() }.count { it.history == 1 }
        // The history list draws one curve per chosen item, so its row count has to reach this
        // number.
        waitFor { history.mDataBind.historyFragmentRecycler.adapter!!.itemCount == chosen }
        assertTrue(chosen > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aChosenItemWithoutRecordsDrawsAnEmptyCurve() {
        val info = unit(2)
        val history = info.pages[2] as HistoryFragment
        waitFor { history.chartItems != null }
        history.openChartSetting()
        val page = next(info) as ChartSetActivity
        // This is a lambda so the view holder is looked up again on each call, because row 1 may
        // not be bound when the page first opens. Clicking that row toggles its item.
        val genFrequency = { page.mDataBind.recyDeviceChartContent.findViewHolderForAdapterPosition(1)!!.itemView }
        waitFor { genFrequency().isShown }
        genFrequency().performClick()
        // The toolbar's right-hand text saves the choice, and the page then finishes.
        page.toolbar.textRight.performClick()
        waitFor { page.isFinishing }
        // Delivers RESULT_OK to the device screen, as the system would once ChartSetActivity
        // finishes, so the history page loads its curves again.
        shadowOf(info).receiveResult(page.intent, Activity.RESULT_OK, null)
        val row = { history.mDataBind.historyFragmentRecycler.findViewHolderForAdapterPosition(1)!!.itemView }
        // Waits until the second curve in the adapter has no points and its row is on screen.
        waitFor { (history.mDataBind.historyFragmentRecycler.adapter as MoreLineAdapter).data[1].point.isEmpty() && row().isShown }
        // Draws the row into an ARGB bitmap under native graphics, so the chart's drawing code
        // really runs on an empty curve. The test passes as long as drawing completes.
        row().draw(Canvas(Bitmap.createBitmap(row().width, row().height, Bitmap.Config.ARGB_8888)))
    }

    /** Picks, in the calendar on screen, the days from two days ago to today (going a month back when need be). */
    private fun pickTheLastThreeDays() {
        // The calendar just opened is the latest dialog.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val ymd = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Returns the day cell whose Date tag formats to the date [back] days before today. It
        // returns null when the month on screen has no such cell, because runCatching turns a
        // failed find into null.
        val day = { back: Int ->
            val date = ymd.format(Calendar.getInstance().apply { add(Calendar.DATE, -back) }.time)
            runCatching { find<View>(dialog) { (it.tag as? java.util.Date)?.let(ymd::format) == date } }.getOrNull()
        }
        val month = { arrow: String -> find<TextView>(dialog) { it is TextView && it.text == arrow }.performClick() }
        // Two days ago lies in the previous month when today is the 1st or 2nd. In that case the
        // calendar steps back to pick it, then forward again to pick today.
        val earlierMonth = day(2) == null
        if (earlierMonth) month("<")
        day(2)!!.performClick()
        if (earlierMonth) month(">")
        day(0)!!.performClick()
        // Confirms the range through the button that shows the platform's OK text.
        find<TextView>(dialog) { it is TextView && it.text == dialog.context.getText(android.R.string.ok) }.performClick()
    }

    @Test
    fun theLastDaysShowTheUnitsCurvesAndTrack() {
        val info = unit(2)
        val history = info.pages[2] as HistoryFragment
        // today's curves first, so that their answer cannot come after the range's
        waitFor { (history.mDataBind.historyFragmentRecycler.adapter as MoreLineAdapter).data.size == 2 }
        val curves = history.mDataBind.historyFragmentRecycler.adapter as MoreLineAdapter
        history.mDataBind.historyTime.performClick()
        pickTheLastThreeDays()
        // The answer for the three-day range is recognised by both curves holding 5 points each.
        waitFor { curves.data.size == 2 && curves.data.all { it.point.size == 5 } }

        info.mDataBind.deviceInfoTab.setCurrentItem(4)
        val track = info.pages[4] as DeviceTrackFragment
        // today's track first, so that its answer cannot come after the range's
        waitFor { track.view != null && track.mDataBind.llSelectTime.isShown && track.viewModel.trackData.value != null }
        track.mDataBind.llSelectTime.performClick()
        pickTheLastThreeDays()
        // The track must hold as many points as the server's track array for GS1001.
        waitFor { track.tarckList.size == server.device("GS1001")!!.getAsJsonArray("track").size() }
    }

    /** The chart helper's setters no screen calls yet: a fixed Y range, and curves plotted over their values' order. */
    @Test
    fun theChartHelperKeepsTheRangeAndPlotsByIndex() {
        // Uses a bare chart on the application context, with no activity.
        val chart = LineChart(RuntimeEnvironment.getApplication())
        val helper = LineChartHelper(chart)
        helper.setYAxisRange(0f, 100f, 5)
        // setYAxisRange has to set the left axis minimum and maximum to exactly the given bounds.
        assertEquals(listOf(0f, 100f), listOf(chart.axisLeft.getAxisMinimum(), chart.axisLeft.getAxisMaximum()))
        // Reads the x of every entry in the first data set. It is a lambda so it reads the data
        // again after each setter call.
        val xs = { (0 until chart.data!!.getDataSetByIndex(0)!!.getEntryCount()).map { chart.data!!.getDataSetByIndex(0)!!.getEntryForIndex(it).x } }
        helper.setSingleLineData(listOf(30f, 10f, 20f), "Oil pressure", Color.BLUE)
        // Values 30, 10 and 20 are placed at x 0, 1 and 2, by their order and not by their size.
        assertEquals(listOf(0f, 1f, 2f), xs())
        helper.setMultiLineData(listOf(listOf(30f, 10f)), listOf("Oil pressure"), listOf(Color.BLUE))
        // setMultiLineData replaces the earlier data, so the first set now holds two entries, at 0
        // and 1.
        assertEquals(listOf(0f, 1f), xs())
    }

    /**
     * Opens ChartSetActivity directly as a "history" chooser for GS1001, with [items] passed under
     * "hiscontent".
     */
    private fun chartSet(items: chartSetBean): ChartSetActivity {
        val intent = Intent().putExtra("histitle", "History").putExtra("hiscontent", items).putExtra("type", "history").putExtra("token", "GS1001")
        return Robolectric.buildActivity(ChartSetActivity::class.java, intent).setup().get()
    }

    @Test
    fun chooseAChartItemAndSave() {
        val info = unit(2)
        val history = info.pages[2] as HistoryFragment
        waitFor { history.chartItems != null }
        val page = chartSet(history.chartItems!!)
        waitFor { page.mDataBind.recyDeviceChartContent.findViewHolderForAdapterPosition(0) != null }
        val row = page.mDataBind.recyDeviceChartContent.findViewHolderForAdapterPosition(0)!!.itemView as CheckBox
        // Reads the state before the click, so the check holds whether the item started out chosen
        // or not.
        val wasChosen = row.isChecked
        row.performClick()
        page.toolbar.textRight.performClick()
        waitFor { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The key of the first item in the first non-empty group, which the test treats as the
        // item in row 0.
        val add = history.chartItems!!.data.first { !it.list.isNullOrEmpty() }.list!![0].add
        // The server's select.history list must contain that key exactly when the item ended up
        // chosen.
        assertEquals(!wasChosen, server.device("GS1001")!!.getAsJsonObject("select").getAsJsonArray("history").any { it.asString == add })
    }

    @Test
    fun noMoreThanTwentyChartItems() {
        // Builds 21 items, all chosen, with keys "41" through "421".
        val many = (1..21).map { chartSetBean.DataBean.ListBean(add = "4${it}", item = "Item $it", history = 1) }
        val page = chartSet(chartSetBean("ok", listOf(chartSetBean.DataBean("All", many))))
        page.toolbar.textRight.performClick()
        // Saving 21 chosen items must not close the page. The latest toast must read "21" and at
        // least two toasts must have been shown.
        assertEquals("21", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowToast.shownToastCount() >= 2)
        assertTrue(!page.isFinishing)
    }

    @Test
    fun chartItemsWithNoGroupOpenEmpty() {
        // A group with an empty list gives a chooser with no rows.
        val page = chartSet(chartSetBean("ok", listOf(chartSetBean.DataBean("All", emptyList()))))
        assertEquals(0, page.mDataBind.recyDeviceChartContent.adapter!!.itemCount)
    }

    @Test
    fun theAlarmPagesIconOpensItsItemsAndASavedChoiceComesBack() {
        val info = unit(3)
        val alarms = info.pages[3] as AlarmFragment
        // The alarm page must reach state 1 and show at least three alarms before its chooser is
        // opened.
        waitFor { alarms.state == 1 && (alarms.mDataBind.alarmRecycler.adapter?.itemCount ?: 0) >= 3 }
        // The alarm icon sits on DeviceInfoActivity itself, and it opens the chooser with type
        // "alarm".
        info.mDataBind.chartAlarm.performClick()
        val page = next(info) as ChartSetActivity
        assertEquals("alarm", page.intent.getStringExtra("type"))
        waitFor { page.mDataBind.recyDeviceChartContent.findViewHolderForAdapterPosition(0) != null }
        (page.mDataBind.recyDeviceChartContent.findViewHolderForAdapterPosition(0)!!.itemView as CheckBox).performClick()
        page.toolbar.textRight.performClick()
        waitFor { page.isFinishing }
        // Handing RESULT_OK back to the device screen must move the alarm page to state 2.
        shadowOf(info).receiveResult(page.intent, Activity.RESULT_OK, null)
        waitFor { alarms.state == 2 }
    }

    @Test
    fun alarmsArriveOverTheSocketAndOpenTheirCurves() {
        val info = unit(3)
        val alarms = info.pages[3] as AlarmFragment
        waitFor { alarms.isAdded && alarms.view != null && (alarms.mDataBind.alarmRecycler.adapter?.itemCount ?: 0) >= 3 }
        // Builds the bean from the "alarm" field of the server's first alarm for GS1001, with
        // empty start and end times.
        val bean = AlarmSocketBean.HisalarmBean(alarm = server.device("GS1001")!!.getAsJsonArray("alarms")[0].asJsonObject.get("alarm").asString,
            item = "Alarm", starttime = "", endtime = "")
        // The bean goes under "hisararm" and the state under "state", the keys
        // AlarmHistoryActivity is started with here.
        val intent = Intent().putExtra("token", "GS1001").putExtra("hisararm", bean).putExtra("state", 1)
        val history = Robolectric.buildActivity(AlarmHistoryActivity::class.java, intent).setup().get()
        waitFor { history.mDataBind.rcyAlarmHisInfo.adapter!!.itemCount > 0 }
        // Once the history has records, the fourth tab's TextView must read the alarm tab title
        // followed by " (1)".
        assertEquals(info.getString(R.string.ui_tab_alarm) + " (1)", (info.mDataBind.deviceInfoTab.getChildAt(3) as android.widget.TextView).text.toString())
    }
}
