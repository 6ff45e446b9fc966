/*
 * Handles a new location fix in three steps, in this order. It stores the fix as a travel point,
 * has the service check it for nearby houses, then passes it to saveLocationsIntoRoomDb.
 */
package com.talnetro.kotlinsbalibrary.common.location

import android.location.Location
import com.talnetro.kotlinsbalibrary.common.model.GisLatLong
import com.talnetro.kotlinsbalibrary.ghantagadi.model.UserTravelLoc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class GisLocationServiceSaveLocationCheckNearestClosure(
    private val location: Location,
    private val service: GisLocationService
) : suspend (CoroutineScope) -> Unit {
    /**
     * Nothing is launched in the given scope. Each DAO and service call is awaited in turn, so a
     * throw at one step skips the steps after it.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        GisLatLong(
            0,
            location.latitude,
            location.longitude,
            service.gisStartTs
        )

        UserTravelLoc(
            0,
            location.latitude,
            location.longitude
        ).also { userTravelLoc ->
            //Saving data to database
            service.userTravelLocDao.insertUserTravelLatLong(userTravelLoc)
        }

        service.gotNewLocationCheckForNearest(location)

        service.saveLocationsIntoRoomDb(location)

    }
}
