/*
 * Each time the timer runs, reads the user essentials once. The service's nearest-location check
 * runs only when userTypeId is "0" and employeeType is "N"; every other user gets no check.
 */
package com.talnetro.kotlinsbalibrary.common.location

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserEssentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first

@ExperimentalCoroutinesApi
internal class GisLocationServiceTimerTaskToSendGisLocationRunClosure(
    private val service: GisLocationService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentUser: UserEssentials = service.userDataStore.getUserEssentials.first()
        if (currentUser.userTypeId == "0" && currentUser.employeeType == "N") {
            service.nearestLocationsCheck()
        }
    }
}
