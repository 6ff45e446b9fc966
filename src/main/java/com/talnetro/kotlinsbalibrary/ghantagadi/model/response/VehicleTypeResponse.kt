/*
 * A vehicle type; its vtId is what getVehicleNumbers takes, and either description may be null.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.model.response

data class VehicleTypeResponse(
    val vtId: String,
    val description: String?,
    val descriptionMar: String?
)
