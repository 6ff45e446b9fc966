/*
 * A suspending function object, of the shape DataStore's edit block takes, that stores the
 * captured duty-on date under DUTY_ON_DATE, replacing any earlier value.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SessionDataStoreSaveUserDutyOnDateClosure(private val dutyOnDate: String) :
    suspend ((MutablePreferences) -> Unit) {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SessionDataStore.DUTY_ON_DATE] = dutyOnDate
    }
}
