/*
 * Hilt-injected pass-through to PropertyTypeApi.
 */
package com.talnetro.kotlinsbalibrary.housescanify.repository

import com.talnetro.kotlinsbalibrary.housescanify.api.PropertyTypeApi
import javax.inject.Inject

class PropertyTypeRepository @Inject constructor(private val propertyTypeApi: PropertyTypeApi) {

    /**
     * Returns the raw Response; nothing is cached here.
     */
    suspend fun getPropertyType(appId: String, contentType: String) =
        propertyTypeApi.getPropertyType(appId, contentType)
}
