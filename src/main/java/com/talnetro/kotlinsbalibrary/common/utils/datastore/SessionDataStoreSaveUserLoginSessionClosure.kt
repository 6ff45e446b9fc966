/*
 * A suspending function object, of the shape DataStore's edit block takes, that writes the
 * captured login flag under IS_USER_LOGGED_IN, overwriting any previous value.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SessionDataStoreSaveUserLoginSessionClosure(private val isLoggedIn: Boolean) :
    suspend ((MutablePreferences) -> Unit) {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SessionDataStore.IS_USER_LOGGED_IN] = isLoggedIn
    }
}
