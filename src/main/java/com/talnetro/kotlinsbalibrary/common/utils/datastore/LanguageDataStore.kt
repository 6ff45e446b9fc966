/*
 * Stores the chosen app language as an id and a display name in a Preferences DataStore and
 * exposes it as a Flow. savePreferredLanguage writes both keys in one edit, and currentLanguage
 * emits again on every change.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.AppLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

private val Context.languageDataStore: DataStore<Preferences> by preferencesDataStore(name = "language_datastore")

class LanguageDataStore @Inject constructor(context: Context) {

    // Using the application context ties the store to the app rather than to the Activity that
    // built this object.
    private val dataStore = context.applicationContext.languageDataStore

    companion object {
        val LANGUAGE_ID = stringPreferencesKey("language_id")
        val LANGUAGE_NAME = stringPreferencesKey("language_name")
    }

    val currentLanguage: Flow<AppLanguage> = dataStore.data.map {
        // Each missing key falls back on its own, so an empty store yields AppLanguage("en",
        // "English").
        AppLanguage(it[LANGUAGE_ID] ?: "en", it[LANGUAGE_NAME] ?: "English")
    }

    suspend fun savePreferredLanguage(appLanguage: AppLanguage) {
        dataStore.edit {
            it[LANGUAGE_ID] = appLanguage.languageId
            it[LANGUAGE_NAME] = appLanguage.languageName
        }
    }
}
