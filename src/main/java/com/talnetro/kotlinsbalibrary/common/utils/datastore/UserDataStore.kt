package com.talnetro.kotlinsbalibrary.common.utils.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserEssentials
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails
import kotlinx.coroutines.flow.Flow

/**
 * Separate file from the session store, so clearing one never clears the other.
 */
private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_datastore")

class UserDataStore(context: Context) {

    private val dataStore = context.applicationContext.userDataStore

    // These names are the stored keys; renaming one loses the values already saved under it.
    companion object {
        val USER_ID_KEY = stringPreferencesKey("user_id")
        val EMP_TYPE_KEY = stringPreferencesKey("emp_type")
        val USER_TYPE_ID = stringPreferencesKey("user_type_id")
        val IS_BIFURCATION_ON = booleanPreferencesKey("is_bifurcation_on")
        val IS_VEHICLE_SCAN_ON = booleanPreferencesKey("is_vehicle_scan_on")
        val USER_VEHICLE_TYPE_ID = stringPreferencesKey("user_vehicle_type_id")
        val USER_VEHICLE_TYPE = stringPreferencesKey("user_vehicle_type")
        val USER_VEHICLE_NUMBER = stringPreferencesKey("user_vehicle_number")
        val LAST_LATITUDE_KEY = stringPreferencesKey("last_latitude")
        val LAST_LONGITUDE_KEY = stringPreferencesKey("last_longitude")
        val LAST_DISTANCE_KEY = stringPreferencesKey("last_distance")
        val LAST_HOUSE_SCANIFY_SCAN_LAT = stringPreferencesKey("last_house_scanify_scan_lat")
        val LAST_HOUSE_SCANIFY_SCAN_LONG = stringPreferencesKey("last_house_scanify_scan_long")
        val LAST_HOUSE_SCANIFY_SCAN_ACCURACY = stringPreferencesKey("last_house_scanify_scan_accuracy")
        val LAST_GHANTA_GADI_SCAN_LAT = stringPreferencesKey("last_ghanta_gadi_scan_lat")
        val LAST_GHANTA_GADI_SCAN_LONG = stringPreferencesKey("last_ghanta_gadi_scan_long")
        val LAST_GHANTA_GADI_SCAN_ACCURACY = stringPreferencesKey("last_ghanta_gadi_scan_accuracy")
    }

    val getIsBifurcationOn: Flow<Boolean> = IsBifurcationOnFlow(dataStore.data)
    val getIsVehicleScanOn: Flow<Boolean> = IsVehicleScanOnFlow(dataStore.data)
    val getUserVehicleDetails: Flow<UserVehicleDetails> = VehicleDetailsFlow(dataStore.data)
    val getUserEssentials: Flow<UserEssentials> = EssentialsFlow(dataStore.data)
    val getUserLatLong: Flow<UserLatLong> = LatLongFlow(dataStore.data)
    val getLastHouseScanifyScanLatLong: Flow<UserLatLong> = LastHouseScanifyScanLatLongFlow(dataStore.data)
    val getLastGhantaGadiScanLatLong: Flow<UserLatLong> = LastGhantaGadiScanLatLongFlow(dataStore.data)

    // One edit is one transaction, so collectors of getUserEssentials never see the three fields
    // from different saves.
    suspend fun saveUserEssentials(userEssentials: UserEssentials) {
        dataStore.edit {
            it[USER_ID_KEY] = userEssentials.userId
            it[EMP_TYPE_KEY] = userEssentials.employeeType
            it[USER_TYPE_ID] = userEssentials.userTypeId
        }
    }

    suspend fun saveIsBifurcationOn(isOn: Boolean) {
        dataStore.edit { it[IS_BIFURCATION_ON] = isOn }
    }

    suspend fun saveIsVehicleScanOn(isOn: Boolean) {
        dataStore.edit { it[IS_VEHICLE_SCAN_ON] = isOn }
    }

    // From the vehicle type list vehicleId is the chosen vtId; after a vehicle QR scan it is empty
    // and the number holds the QR id.
    suspend fun saveUserVehicleDetails(vehicleDetails: UserVehicleDetails) {
        dataStore.edit(UserDataStoreSaveUserVehicleDetailsClosure(vehicleDetails))
    }

    suspend fun saveUserLatLong(userLatLong: UserLatLong) {
        dataStore.edit(UserDataStoreSaveUserLatLongClosure(userLatLong))
    }

    // The third UserLatLong field, named distance, is stored under the ACCURACY key; the matching
    // collector reads it back into the same position, defaulting to "0".
    suspend fun saveLastHouseScanifyScanLatLong(userLatLong: UserLatLong) {
        dataStore.edit {
            it[LAST_HOUSE_SCANIFY_SCAN_LAT] = userLatLong.latitude
            it[LAST_HOUSE_SCANIFY_SCAN_LONG] = userLatLong.longitude
            it[LAST_HOUSE_SCANIFY_SCAN_ACCURACY] = userLatLong.distance
        }
    }

    // Same layout as the house scan location: distance goes under the ACCURACY key and all three
    // keys change in one transaction.
    suspend fun saveLastGhantaGadiScanLatLong(userLatLong: UserLatLong) {
        dataStore.edit {
            it[LAST_GHANTA_GADI_SCAN_LAT] = userLatLong.latitude
            it[LAST_GHANTA_GADI_SCAN_LONG] = userLatLong.longitude
            it[LAST_GHANTA_GADI_SCAN_ACCURACY] = userLatLong.distance
        }
    }

    // Wipes every user key, including the bifurcation and vehicle scan switches and all saved
    // locations.
    suspend fun clearUserDatastore() {
        dataStore.edit { it.clear() }
    }
}
