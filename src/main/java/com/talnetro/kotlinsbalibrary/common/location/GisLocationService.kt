package com.talnetro.kotlinsbalibrary.common.location

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.talnetro.kotlinsbalibrary.common.dao.LocationDao
import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao
import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao
import com.talnetro.kotlinsbalibrary.common.repository.LocationRepository
import com.talnetro.kotlinsbalibrary.common.repository.NearestLatLngRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.UserTravelLocDao
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val TAG = "GisLocationServiceTest"

@AndroidEntryPoint(Service::class)
class GisLocationService : Hilt_GisLocationService() {

    @Inject
    lateinit var garbageCollectionRepo: GarbageCollectionRepo

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var userDetailsDao: UserDetailsDao

    @Inject
    lateinit var locationDao: LocationDao

    @Inject
    lateinit var nearestLatLngDao: NearestLatLngDao

    @Inject
    lateinit var userTravelLocDao: UserTravelLocDao

    @Inject
    lateinit var nearestLatLngRepository: NearestLatLngRepository

    override fun onBind(intent: Intent?): IBinder? = null
}
