/*
 * Deletes each house named in a garbage-collection response from the local nearest-house table,
 * using the service's DAO. Entries with a null reference id are skipped.
 */
package com.talnetro.kotlinsbalibrary.common.location

import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.GarbageCollectionResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class GisLocationServiceHandleNotScannedResponseClosure(
    private val response: Response<List<GarbageCollectionResponse>>,
    private val service: GisLocationService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null response body deletes nothing.
        val responseBody = response.body() ?: return
        for (garbageCollectionResponse in responseBody) {
            garbageCollectionResponse.referenceID?.let { service.nearestLatLngDao.deleteNearestHouseById(it) }
        }
    }
}
