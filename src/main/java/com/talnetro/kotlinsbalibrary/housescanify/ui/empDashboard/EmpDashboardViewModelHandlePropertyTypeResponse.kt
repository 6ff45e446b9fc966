package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import com.talnetro.kotlinsbalibrary.housescanify.model.response.PropertyType
import retrofit2.Response

suspend fun EmpDashboardViewModel.handlePropertyTypeResponse(response: Response<List<PropertyType>>) {
    response.body()?.let {
        // An empty or missing list skips the delete, so previously stored property types stay in
        // place.
        if (!it.isNullOrEmpty()) {

            // removing old data from Room database before inserting the new list
            propertyTypeDao.deleteAllProperties()

            it.forEach { data ->
                propertyTypeDao.insertPropertyDao(data)
            }
        }
    }
}
