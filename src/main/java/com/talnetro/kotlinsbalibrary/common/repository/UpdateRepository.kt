/*
 * Forwards the version check to the update API unchanged; SplashViewModel reads the body and
 * treats a thrown error as no update.
 */
package com.talnetro.kotlinsbalibrary.common.repository

import com.talnetro.kotlinsbalibrary.common.api.UpdateApi
import javax.inject.Inject

class UpdateRepository @Inject constructor(private val updateApi: UpdateApi) {

    suspend fun checkVersionUpdate(appId: String, versionCode: Int) =
        updateApi.checkVersionUpdate(appId, versionCode)
}
