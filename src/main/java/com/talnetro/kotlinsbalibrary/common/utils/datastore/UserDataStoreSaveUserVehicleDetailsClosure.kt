/*
 * Suspend lambda that writes a UserVehicleDetails into MutablePreferences; its three keys are
 * exactly those VehicleDetailsFlowCollector reads back, so a key change here must be mirrored
 * there.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails

internal class UserDataStoreSaveUserVehicleDetailsClosure(
    private val vehicleDetails: UserVehicleDetails
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // vehicleId goes under USER_VEHICLE_TYPE_ID, the key read back as the first
        // UserVehicleDetails argument.
        preferences[UserDataStore.USER_VEHICLE_TYPE_ID] = vehicleDetails.vehicleId
        preferences[UserDataStore.USER_VEHICLE_TYPE] = vehicleDetails.vehicleTypeName
        preferences[UserDataStore.USER_VEHICLE_NUMBER] = vehicleDetails.vehicleNumber
    }
}
