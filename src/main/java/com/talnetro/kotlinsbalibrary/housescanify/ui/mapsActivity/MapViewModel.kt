/*
 * Exposes the user's stored latitude and longitude from the data store so the maps screen can read
 * them.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity

import androidx.lifecycle.ViewModel
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MapViewModel @Inject constructor(
    private val userDataStore: UserDataStore
) : ViewModel() {

    val userLatLong = userDataStore.getUserLatLong
}
