/*
 * Stores user details in Room and exposes them as a Flow that re-emits whenever the table changes.
 */
package com.talnetro.kotlinsbalibrary.common.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.common.model.UserData
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserDetails(userData: UserData)

    /**
     * Emits null while no row matches userId; GisLocationService filters those values out.
     */
    @Query("SELECT * FROM user_details_table WHERE userId = :userId")
    fun getUserDetails(userId: String): Flow<UserData?>

    @Query("DELETE FROM user_details_table")
    suspend fun deleteAllUserDetails()
}
