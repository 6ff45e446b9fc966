/*
 * Passes each call straight through to the trip API, the offline trip table or the trip-house
 * table, adding no logic of its own.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.blockchain

import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao.TripDao
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao.TripHouseDao
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripHouseData
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.network.DumpYardTripApi
import javax.inject.Inject

/** Dump yard trips: the houses collected since the last trip, sending a trip, and trips kept offline. */
class TripRepository @Inject constructor(
    private val tripDao: TripDao,
    private val tripHouseDao: TripHouseDao,
    private val dumpYardTripApi: DumpYardTripApi
) {

    suspend fun saveTripDetails(appId: String, contentType: String, tripRequest: List<TripRequest>) =
        dumpYardTripApi.saveTripDetails(appId, contentType, tripRequest)

    suspend fun saveDumpYardTripToRoom(tripRequest: TripRequest) = tripDao.insertTrip(tripRequest)

    /**
     * SyncOfflineActivity always asks for offset 0, because it deletes each sent page before the
     * next read.
     */
    suspend fun getTripsFromRoom(limit: Int, offset: Int) = tripDao.getTripsByLimit(limit, offset)

    suspend fun getTripRowCount() = tripDao.getTripRowCount()

    /**
     * Every stored trip with the given transactionId is removed.
     */
    suspend fun deleteTripFromRoom(transactionId: String) = tripDao.deleteTripByTransactionId(transactionId)

    suspend fun insertTripHouseData(tripHouseData: TripHouseData) = tripHouseDao.insertTripHouse(tripHouseData)

    suspend fun getAllTripHouseData() = tripHouseDao.getAllTripHouse()

    /**
     * Clears every trip-house row at once, with no filter.
     */
    suspend fun deleteAllTripHouseData() = tripHouseDao.deleteAllTripHouse()
}
