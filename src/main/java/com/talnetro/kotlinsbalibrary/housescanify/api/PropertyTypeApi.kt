/*
 * Retrofit endpoint that fetches the list of property types offered when a house is saved.
 */
package com.talnetro.kotlinsbalibrary.housescanify.api

import com.talnetro.kotlinsbalibrary.housescanify.model.response.PropertyType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PropertyTypeApi {

    /**
     * Only the two headers are sent; no query or body.
     */
    @GET("api/Get/PropertyType")
    suspend fun getPropertyType(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String
    ): Response<List<PropertyType>>
}
