package com.talnetro.kotlinsbalibrary.common.utils.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.DutySession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Keep this delegate top level: DataStore throws when two instances are active for the same file
 * name in one process.
 */
private val Context.sessionDataStore: DataStore<Preferences> by preferencesDataStore(name = "session_datastore")

class SessionDataStore(context: Context) {

    // The application context keeps the store from holding on to whichever activity or service
    // created this object.
    private val dataStore = context.applicationContext.sessionDataStore

    // These key names are what is on disk; renaming one makes values already stored under it
    // unreadable.
    companion object {
        val BEARER_TOKEN = stringPreferencesKey("bearer_token")
        val GIS_TRAIL_ID = stringPreferencesKey("gis_trail_id")
        val GIS_START_TS = stringPreferencesKey("gis_start_ts")
        val DUMP_YARD_TRIP_NO = intPreferencesKey("dump_yard_trip_no")
        val IS_USER_DUTY_ON = booleanPreferencesKey("is_user_duty_on")
        val DUTY_ON_DATE = stringPreferencesKey("duty_on_date")
        val BEFORE_IMAGE_FILE_PATH = stringPreferencesKey("before_image_file_path")
        val IS_USER_LOGGED_IN = booleanPreferencesKey("is_user_logged_in")
    }

    val getBearerToken: Flow<String> = BearerTokenFlow(dataStore.data)
    val getGisTrailId: Flow<String> = GisTrailIdFlow(dataStore.data)
    val getGisStartTs: Flow<String> = GisStartTsFlow(dataStore.data)
    val getDumpYardTripNo: Flow<Int> = DumpYardTripNoFlow(dataStore.data)
    val getIsUserDutyOn: Flow<Boolean> = IsUserDutyOnFlow(dataStore.data)
    val getDutyOnDate: Flow<String> = DutyOnDateFlow(dataStore.data)
    val getBeforeImageFilePath: Flow<String> = BeforeImageFilePathFlow(dataStore.data)
    val getIsUserLoggedIn: Flow<Boolean> = IsUserLoggedInFlow(dataStore.data)

    // Both sides read the same store, so a single edit can produce two DutySession emissions, the
    // first with only one side updated.
    val getDutySession: Flow<DutySession> =
        getIsUserDutyOn.combine(getDutyOnDate) { isDutyOn, date -> DutySession(isDutyOn, date) }

    suspend fun saveBearerToken(token: String) {
        dataStore.edit { it[BEARER_TOKEN] = token }
    }

    suspend fun saveGisTrailId(gisTrailId: String) {
        dataStore.edit { it[GIS_TRAIL_ID] = gisTrailId }
    }

    suspend fun saveGisStartTs(gisStartTs: String) {
        dataStore.edit { it[GIS_START_TS] = gisStartTs }
    }

    suspend fun saveDumpYardTripNo(tripNo: Int) {
        dataStore.edit { it[DUMP_YARD_TRIP_NO] = tripNo }
    }

    suspend fun saveIsUserDutyOn(isDutyOn: Boolean) {
        dataStore.edit { it[IS_USER_DUTY_ON] = isDutyOn }
    }

    suspend fun saveUserDutyOnDate(dutyOnDate: String) {
        dataStore.edit(SessionDataStoreSaveUserDutyOnDateClosure(dutyOnDate))
    }

    suspend fun saveBeforeImageFilePath(filePath: String) {
        dataStore.edit { it[BEFORE_IMAGE_FILE_PATH] = filePath }
    }

    suspend fun saveUserLoginSession(isLoggedIn: Boolean) {
        dataStore.edit(SessionDataStoreSaveUserLoginSessionClosure(isLoggedIn))
    }

    // Removes every session key, including the bearer token and the login flag; the user store is
    // a separate file and is untouched.
    suspend fun clearSessionDatastore() {
        dataStore.edit { it.clear() }
    }
}
