/*
 * Covers the offline sync, history and map screens of the hs_1 employee flow. saveOffline writes
 * scanned houses straight into the dashboard's empGcDao and empHouseOnMapDao. Opening
 * EmpSyncOfflineActivity then sends them, and the tests follow the outcome into ArchivedActivity,
 * EmpHistoryActivity with WorkHistoryDetailActivity, and MapsActivity's markers. Dates use the
 * year two before the current one. The dropdown helpers match WorkHistoryTest's: open the popup,
 * click the matching row, wait for the progress bar to hide.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.login
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.next
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import com.talnetro.kotlinsbalibrary.common.ui.archived.ArchivedActivity
import com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail.WorkHistoryDetailActivity
import com.talnetro.kotlinsbalibrary.housescanify.model.EmpHouseOnMap
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardActivity
import com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory.EmpHistoryActivity
import com.talnetro.kotlinsbalibrary.housescanify.ui.empSyncOffline.EmpSyncOfflineActivity
import com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity.MapsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HouseScanifySyncHistoryMapTest {

    /**
     * The current calendar year minus two, used in the record dates and picked in the year
     * dropdown.
     */
    private val year = (Calendar.getInstance().get(Calendar.YEAR) - 2).toString()

    @Before
    fun setUp() = AppTestSupport.freshUser()

    /**
     * Logs hs_1 in and returns the EmpDashboardActivity started by login; the tests use its DAOs
     * directly.
     */
    private fun dashboard() = next(login("hs_1"), EmpDashboardActivity::class.java)

    /**
     * Builds the screen from an intent addressed from the given activity, without tapping anything
     * on the dashboard.
     */
    private fun <T : Activity> open(from: Activity, screen: Class<T>) =
        Robolectric.buildActivity(screen, Intent(from, screen)).setup().get()

    /** Houses scanned on [date] and kept offline, as the QR scanner keeps them. */
    private fun saveOffline(dashboard: EmpDashboardActivity, date: String, vararg refIds: String) = runBlocking {
        refIds.forEach {
            // Each code goes into both tables at 09:15:00 on the date. After a sync the first
            // table is expected empty, while the map table keeps the houses that were accepted.
            dashboard.empGcDao.insertEmpGc(EmpGcRequest(0, it, "201", "21.15", "79.09", "1", "", "", "$date 09:15:00", true))
            dashboard.empHouseOnMapDao.insertHouseOnMap(EmpHouseOnMap(it, 21.15, 79.09, "$date 09:15:00"))
        }
    }

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).requireViewById<TextView>(id).text.toString() }

    private fun loaded(history: Activity) = !history.requireViewById<View>(R.id.historyProgressBar).isShown

    /**
     * Opens the dropdown, clicks the row whose item equals the text through the popup's private
     * list, and waits until the progress bar hides.
     */
    private fun choose(history: Activity, id: Int, item: String) {
        val view = history.requireViewById<AutoCompleteTextView>(id)
        view.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ReflectionHelpers.getField<ListPopupWindow>(view, "mPopup").listView!!
        val row = (0 until view.adapter.count).first { view.adapter.getItem(it) == item }
        list.performItemClick(list.getChildAt(row), row, row.toLong())
        waitFor("$item's history") { loaded(history) }
    }

    @Test
    fun offlineHousesSentInPagesRefusedOneArchived() {
        val dashboard = dashboard()
        // Six houses, one of them HPSBA0000, which is expected to be refused.
        saveOffline(dashboard, "$year-07-01", "HPSBA1001", "HPSBA1002", "HPSBA1003", "HPSBA1004", "HPSBA1005", "HPSBA0000")
        val sync = open(dashboard, EmpSyncOfflineActivity::class.java)
        // The sync moves on to ArchivedActivity, leaving remaining count 1 on the sync screen.
        val archived = next(sync, ArchivedActivity::class.java)
        assertEquals(sync.getString(R.string.remaining_count, 1), sync.requireViewById<TextView>(R.id.remaining_count_tv).text)
        val list = archived.requireViewById<RecyclerView>(R.id.archivedRecyclerView)
        waitFor("the refused house") { list.childCount == 1 }
        // The archived list holds only the refused code with its error text; empGcDao is then
        // empty and the map keeps the five other houses.
        assertEquals(listOf("HPSBA0000", "Invalid house QR code"), list.texts(R.id.house_id_archived) + list.texts(R.id.error_archived))
        assertEquals(0, runBlocking { dashboard.empGcDao.getRowCount() })
        assertEquals(listOf("HPSBA1001", "HPSBA1002", "HPSBA1003", "HPSBA1004", "HPSBA1005"),
            runBlocking { dashboard.empHouseOnMapDao.getAllHouseOnMapData().first() }.map { it.referenceId })

        // A second sync with nothing left finishes at once and toasts no_offline_data.
        val again = open(dashboard, EmpSyncOfflineActivity::class.java)
        waitFor("the empty sync") { again.isFinishing }
        assertEquals(again.getString(R.string.no_offline_data), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun syncedHousesCountedPerDayADayListsThem() {
        val dashboard = dashboard()
        // Two houses on the third of June and one on the twenty-first; the sync is expected to
        // finish by itself.
        saveOffline(dashboard, "$year-06-03", "HPSBA1006", "HPSBA1007")
        saveOffline(dashboard, "$year-06-21", "HPSBA1008")
        val sync = open(dashboard, EmpSyncOfflineActivity::class.java)
        waitFor("the sync") { sync.isFinishing }

        val history = open(dashboard, EmpHistoryActivity::class.java)
        val month = history.requireViewById<AutoCompleteTextView>(R.id.monthSpinner)
        waitFor("this month's history") { month.onItemClickListener != null && loaded(history) }
        choose(history, R.id.yearSpinner, year)
        choose(history, R.id.monthSpinner, "June")
        val list = history.requireViewById<RecyclerView>(R.id.workHistoryRecyclerView)
        waitFor("two days") { list.childCount == 2 }
        // Days come newest first: 21 with one house, then 03 with two.
        assertEquals(listOf("21", "03"), list.texts(R.id.history_date_txt))
        assertEquals(listOf("1", "2"), list.texts(R.id.house_collection))

        // Child 1 is the third; its detail lists both codes at the 09:15:00 time saved.
        list.getChildAt(1).performClick()
        val records = next(history, WorkHistoryDetailActivity::class.java).requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the day's houses") { records.childCount == 2 }
        assertEquals(listOf("HPSBA1006", "HPSBA1007"), records.texts(R.id.history_details_id))
        assertEquals(listOf("09:15:00", "09:15:00"), records.texts(R.id.history_details_time))
    }

    @Test
    fun markersForTheSavedHouses() {
        val dashboard = dashboard()
        // The second house has a null date, which is expected to give a null snippet.
        val houses = listOf(EmpHouseOnMap("HPSBA1001", 21.1458, 79.0882, "2024-06-03"), EmpHouseOnMap("HPSBA1002", 21.1468, 79.0892, null))
        runBlocking { houses.forEach { dashboard.empHouseOnMapDao.insertHouseOnMap(it) } }
        // Marker title, position and snippet are compared with each house's referenceId, latitude
        // and longitude, and date, in insertion order.
        val markers = runBlocking { open(dashboard, MapsActivity::class.java).houseMarkers() }
        assertEquals(houses.map { listOf(it.referenceId, LatLng(it.latitude, it.longitude), it.date) },
            markers.map { listOf(it.title, it.position, it.snippet) })
    }
}
