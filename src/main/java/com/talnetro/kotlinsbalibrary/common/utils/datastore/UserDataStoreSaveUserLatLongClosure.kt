/*
 * Suspend lambda that copies a UserLatLong into MutablePreferences; when passed as a DataStore
 * edit transform, its three writes are applied in one atomic update, keeping latitude, longitude
 * and distance consistent.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong

internal class UserDataStoreSaveUserLatLongClosure(
    private val userLatLong: UserLatLong
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserDataStore.LAST_LATITUDE_KEY] = userLatLong.latitude
        preferences[UserDataStore.LAST_LONGITUDE_KEY] = userLatLong.longitude
        preferences[UserDataStore.LAST_DISTANCE_KEY] = userLatLong.distance
    }
}
