/*
 * Keeps the latest position in the user data store, along with its straight-line distance from the
 * position stored before it. The previous value is read once, the distance is computed from it,
 * and the new position is written back as strings.
 */
package com.talnetro.kotlinsbalibrary.common.location

import android.location.Location
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import java.text.NumberFormat
import java.util.Locale

@ExperimentalCoroutinesApi
internal class GisLocationServiceSaveUserLatLongClosure(
    private val service: GisLocationService,
    private val location: Location
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the store emits once and then stops collecting, so only the
        // current stored value is used.
        val prevLatLong: UserLatLong = service.userDataStore.getUserLatLong.first()
        val distance: String =
            if (prevLatLong.latitude != "") {
                // The distance is kept in whole metres: distanceTo returns a Float, and only the
                // part before the decimal point is kept, so 152.83 becomes "152".
                Location("PrevLocation").apply {
                    latitude = prevLatLong.latitude.toDouble()
                    longitude = prevLatLong.longitude.toDouble()
                }.distanceTo(location).toString()
                    .split(Regex("\\.")).toTypedArray()[0].toInt().toString().let {
                        String.format(it,
                            NumberFormat
                                .getInstance(Locale("en", "US"))
                                .format(it.toInt()))
                    }
            } else {
                "0"
            }
        //Saving location to data store
        service.userDataStore.saveUserLatLong(
            UserLatLong(
                location.latitude.toString(),
                location.longitude.toString(),
                distance
            )
        )
    }
}
