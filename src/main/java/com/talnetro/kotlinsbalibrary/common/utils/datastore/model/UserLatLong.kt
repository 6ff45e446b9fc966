/*
 * Holds latitude, longitude and distance as strings; the scan collectors put stored accuracy into
 * distance.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore.model

data class UserLatLong(
    val latitude: String,
    val longitude: String,
    val distance: String
)
