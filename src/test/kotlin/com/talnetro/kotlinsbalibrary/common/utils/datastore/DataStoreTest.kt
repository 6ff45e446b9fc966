/*
 * Checks the session, user and language DataStores. It covers what each flow returns before
 * anything is saved, that saved values read back as equal model objects, and that clearing a store
 * brings its defaults back. setUp clears the session and user stores first, so every test starts
 * from the defaults whatever an earlier test saved.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import org.robolectric.RuntimeEnvironment
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.AppLanguage
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserEssentials
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreTest {

    private lateinit var session: SessionDataStore
    private lateinit var user: UserDataStore

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        session = SessionDataStore(context)
        user = UserDataStore(context)
        session.clearSessionDatastore()
        user.clearUserDatastore()
    }

    @Test
    fun defaultsBeforeAnythingIsSaved() = runBlocking {
        assertEquals("", session.getBearerToken.first())
        assertEquals(false, session.getIsUserLoggedIn.first())
        assertEquals(false, session.getIsUserDutyOn.first())
        assertEquals(0, session.getDumpYardTripNo.first())
        // Unlike the other flags, bifurcation and vehicle scan default to true.
        assertEquals(true, user.getIsBifurcationOn.first())
        assertEquals(true, user.getIsVehicleScanOn.first())
        // An unsaved location reads as an empty latitude and longitude with "0" as its third
        // field; the last Ghanta Gadi scan location shares this default.
        assertEquals(UserLatLong("", "", "0"), user.getUserLatLong.first())
        assertEquals(UserLatLong("", "", "0"), user.getLastGhantaGadiScanLatLong.first())
        assertEquals(UserEssentials("", "", ""), user.getUserEssentials.first())
    }

    @Test
    fun savedValuesAreReadBackAndClearedWithTheStore() = runBlocking {
        session.saveUserLoginSession(true)
        session.saveUserDutyOnDate("2026-12-10")
        user.saveUserLatLong(UserLatLong("18.5", "73.8", "12.5"))
        user.saveUserVehicleDetails(UserVehicleDetails("2", "Tipper", "MH12"))
        user.saveLastHouseScanifyScanLatLong(UserLatLong("18.6", "73.9", "4"))
        // Turned off here so the clear below can show it going back to its true default.
        user.saveIsBifurcationOn(false)

        assertEquals(true, session.getIsUserLoggedIn.first())
        assertEquals("2026-12-10", session.getDutyOnDate.first())
        assertEquals(UserLatLong("18.5", "73.8", "12.5"), user.getUserLatLong.first())
        assertEquals(UserVehicleDetails("2", "Tipper", "MH12"), user.getUserVehicleDetails.first())
        assertEquals(UserLatLong("18.6", "73.9", "4"), user.getLastHouseScanifyScanLatLong.first())
        assertEquals(false, user.getIsBifurcationOn.first())

        // Clearing drops every key saved above, so each flow falls back to the same value an empty
        // store gives.
        session.clearSessionDatastore()
        user.clearUserDatastore()
        assertEquals(false, session.getIsUserLoggedIn.first())
        assertEquals(UserLatLong("", "", "0"), user.getUserLatLong.first())
        assertEquals(true, user.getIsBifurcationOn.first())
    }

    @Test
    fun chosenLanguageIsKept() = runBlocking {
        val language = LanguageDataStore(RuntimeEnvironment.getApplication())
        language.savePreferredLanguage(AppLanguage("en", "English"))
        assertEquals(AppLanguage("en", "English"), language.currentLanguage.first())
        // A second save replaces the first; the flow then gives only the latest choice.
        language.savePreferredLanguage(AppLanguage("mr", "Marathi"))
        assertEquals(AppLanguage("mr", "Marathi"), language.currentLanguage.first())
    }
}
