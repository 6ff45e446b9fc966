/*
 * Bundles a vehicle's id, type name and number, all as strings.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore.model

data class UserVehicleDetails(
    val vehicleId: String, val vehicleTypeName: String, val vehicleNumber: String
)
