/*
 * Checks WorkHistoryActivity's month list and day detail against collections the backend stub
 * already holds. send posts collections for gg_l through a GarbageCollectionRepo built from
 * AppModule's providers. They are dated last year, so they never fall in the current month the
 * screen shows first. choose opens a dropdown's popup and clicks a row as a user would, then waits
 * for the progress bar to hide. A second test checks the month adapter's filter.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory

import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.login
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.next
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import com.talnetro.kotlinsbalibrary.common.di.AppAuthenticator
import com.talnetro.kotlinsbalibrary.common.di.AppModule
import com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail.WorkHistoryDetailActivity
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WorkHistoryTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The current calendar year minus one, used both in the record dates and as the entry picked
     * in the year dropdown.
     */
    private val lastYear = (Calendar.getInstance().get(Calendar.YEAR) - 1).toString()

    @Before
    fun setUp() {
        AppTestSupport.freshUser()
        val login = login("gg_l")
        // peek leaves the started intent in place; only its presence marks the login as done.
        waitFor("the login") { shadowOf(login).peekNextStartedActivity() != null }
    }

    /** gg_l's offline collections of houses / liquid waste [refIds] on [date], through the repo as AppModule builds it. */
    private fun send(date: String, vararg refIds: String) = runBlocking {
        // Builds the authorized repository in the same order the providers depend on each other:
        // authenticator on the plain client, then the authorized client and Retrofit.
        val answers = with(AppModule) {
            val session = providesSessionDataStore(app)
            val log = provideHttpLoggingInterceptor()
            val gson = provideConverterFactory(provideGson())
            val scalars = provideScalarsConverterFactory()
            val auth = AppAuthenticator(session, provideTokenApi(provideRetrofit(provideClient(log), gson, scalars)))
            val client = provideClientAuthorize(log, providesOkhttpInterceptor(session), auth)
            GarbageCollectionRepo(provideGcApi(provideRetrofitAuthorize(client, gson, scalars)))
        }.saveGarbageCollection(CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, 80, refIds.map {
            GarbageCollectionData(0, it, "103", "21.14", "79.08", null, if (it.startsWith("LW")) "4" else "1", "0",
                "$date 10:30:00", "80", "0", true, true, "L", null, null, null, null, null, null, null)
        }).body()!!
        // Requires one success status per code sent, in the same order.
        assertEquals(refIds.map { "success" }, answers.map { it.status })
    }

    /**
     * The screen counts as loaded once its progress bar is no longer shown.
     */
    private fun loaded(history: WorkHistoryActivity) = !history.requireViewById<View>(R.id.historyProgressBar).isShown

    /** Picks [item] in the dropdown [id] as the user does and waits for that history. */
    private fun choose(history: WorkHistoryActivity, id: Int, item: String) {
        val view = history.requireViewById<AutoCompleteTextView>(id)
        view.showDropDown()
        // Idling the main looper lets the popup lay out its rows, so getChildAt finds the row to
        // click.
        shadowOf(Looper.getMainLooper()).idle()
        // mPopup is the AutoCompleteTextView's own ListPopupWindow, read by reflection to reach
        // its list view.
        val list = ReflectionHelpers.getField<ListPopupWindow>(view, "mPopup").listView!!
        // The row index is the first adapter position whose item equals the wanted text; first
        // throws if none matches.
        val row = (0 until view.adapter.count).first { view.adapter.getItem(it) == item }
        list.performItemClick(list.getChildAt(row), row, row.toLong())
        waitFor("$item's history") { loaded(history) }
    }

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).requireViewById<TextView>(id).text.toString() }

    @Test
    fun twoDaysAreCountedInTheChosenMonthADayListsItsRecordsAnotherMonthIsEmpty() {
        // Three records on the fifth of March and one on the twelfth; the LW code is counted in
        // the lwc column and the others in the house column.
        send("$lastYear-03-05", "HPSBA1001", "HPSBA1002", "LWSBA1001")
        send("$lastYear-03-12", "HPSBA1003")
        val history = Robolectric.buildActivity(WorkHistoryActivity::class.java).setup().get()
        val list = history.requireViewById<RecyclerView>(R.id.workHistoryRecyclerView)
        val empty = history.requireViewById<View>(R.id.noHistoryFound)
        val month = history.requireViewById<AutoCompleteTextView>(R.id.monthSpinner)
        // Waits for the month dropdown's listener and the first load, so choose clicks on a ready
        // screen.
        waitFor("this month's history") { month.onItemClickListener != null && loaded(history) }
        choose(history, R.id.yearSpinner, lastYear)
        choose(history, R.id.monthSpinner, "March")
        waitFor("two days") { list.childCount == 2 }
        // Days come newest first: 12 with 1 house and 0 lwc, then 05 with 2 houses and 1 lwc.
        assertEquals(listOf("12", "05"), list.texts(R.id.history_date_txt))
        assertEquals(listOf("1", "2"), list.texts(R.id.house_collection))
        assertEquals(listOf("0", "1"), list.texts(R.id.lwc_collection))
        assertFalse(empty.isShown)

        // Child 1 is the fifth; its detail lists the three codes with their names and the 10:30:00
        // time sent.
        list.getChildAt(1).performClick()
        val records = next(history, WorkHistoryDetailActivity::class.java).requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the day's records") { records.childCount == 3 }
        assertEquals(listOf("HPSBA1001", "HPSBA1002", "LWSBA1001"), records.texts(R.id.history_details_id))
        assertEquals(listOf("House owner 1", "House owner 2", "Nag river drain"), records.texts(R.id.history_details_name))
        assertEquals("10:30:00", records.texts(R.id.history_details_time)[0])

        // April has no records, so the list empties and the empty view shows.
        choose(history, R.id.monthSpinner, "April")
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(empty.isShown)
    }

    @Test
    fun dropdownFilterKeepsCaseInsensitiveMatchesAndEmptyQueryRestores() {
        val history = Robolectric.buildActivity(WorkHistoryActivity::class.java).setup().get()
        val months = history.requireViewById<AutoCompleteTextView>(R.id.monthSpinner).adapter as ArrayAdapter<*>
        // aR matches January, February and March whatever the case, and an empty query brings back
        // all twelve months.
        months.filter.filter("aR")
        waitFor("the matches") { months.count == 3 }
        assertEquals(listOf("January", "February", "March"), (0..2).map { months.getItem(it) })
        months.filter.filter("")
        waitFor("the whole list") { months.count == 12 }
    }
}
