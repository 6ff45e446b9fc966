/*
 * Stores nearest-house coordinates from a Retrofit response through the service's DAO. It skips
 * any house whose reference id is already stored, so repeated fetches add no duplicate rows.
 */
package com.talnetro.kotlinsbalibrary.common.location

import com.talnetro.kotlinsbalibrary.common.model.response.NearestLatLng
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class GisLocationServiceGetNearestHouseLocationClosure(
    private val response: Response<List<NearestLatLng>>,
    private val service: GisLocationService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null body writes nothing.
        val responseBody = response.body() ?: return
        for (nearestLatLng in responseBody) {
            if (service.nearestLatLngDao.getNearestHouseByRefId(nearestLatLng.referenceId) == null) {
                service.nearestLatLngDao.insertNearestHouse(nearestLatLng)
            }
        }
    }
}
