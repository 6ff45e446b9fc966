/*
 * Runs as a foreground service that records the device's location and uploads it in the
 * background. Fused location fixes arrive on the main looper about every 10 seconds and are moved
 * to an IO coroutine scope. There, each fix goes to GisLocationServiceSaveUserLatLongClosure and
 * then to one of two other closures, depending on user and employee type. A Timer fires every
 * GIS_SEND_PERIOD to run the trail closure and upload up to 100 queued rows. onCreate must assign
 * userDataStore before anything reads it, and onDestroy stops updates, the timer and every
 * coroutine in serviceScope.
 */
package com.talnetro.kotlinsbalibrary.common.location

import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.BatteryManager
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.dao.LocationDao
import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao
import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao
import com.talnetro.kotlinsbalibrary.common.model.UserData
import com.talnetro.kotlinsbalibrary.common.model.UserLocation
import com.talnetro.kotlinsbalibrary.common.repository.LocationRepository
import com.talnetro.kotlinsbalibrary.common.repository.NearestLatLngRepository
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.UserTravelLocDao
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.GarbageCollectionResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

private const val TAG = "GisLocationServiceTest"
/**
 * startForeground rejects an id of 0, so this must stay non-zero.
 */
private const val NOTIFICATION_ID = 101
private const val CHANNEL_ID = "gis_location"
/**
 * The requested interval between fixes, in milliseconds: 10 seconds, so about six fixes fall
 * within one GIS_SEND_PERIOD.
 */
private const val LOCATION_INTERVAL = 10_000L
/**
 * The upper bound on rows per upload. A backlog of 250 rows drains over three timer ticks (100,
 * 100, 50) if every row is accepted.
 */
private const val LOCATIONS_PER_SEND = 100

/** How often the recorded locations are sent (and, for employee type N, scanned houses dropped). */
const val GIS_SEND_PERIOD = 60_000L

@OptIn(ExperimentalCoroutinesApi::class)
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

    /**
     * Assigned in onCreate before any coroutine or callback uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userDataStore: UserDataStore
    var userData: UserData? = null
    var gisStartTs = ""

    /**
     * SupervisorJob keeps one failed child from cancelling the rest. The handler logs exceptions,
     * such as network errors thrown by Retrofit calls, instead of letting them crash the process.
     */
    private val serviceScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, t -> Log.e(TAG, t.toString()) }
    )
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var timer: Timer

    /**
     * Runs on the main looper; the work is moved to serviceScope so Room and DataStore reads
     * happen off the main thread.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            serviceScope.launch {
                val user = userDataStore.getUserEssentials.first()
                for (location in locationResult.locations) {
                    GisLocationServiceSaveUserLatLongClosure(this@GisLocationService, location)
                        .invoke(this)
                    // The if/else yields a closure object, and the trailing invoke runs whichever
                    // was chosen with the launched scope. With userTypeId "0" and employeeType
                    // "N", the nearest-check closure runs; any other pair gets the plain save
                    // closure.
                    if (user.userTypeId == "0" && user.employeeType == "N") {
                        GisLocationServiceSaveLocationCheckNearestClosure(location, this@GisLocationService)
                    } else {
                        GisLocationServiceSaveLocationClosure(location, this@GisLocationService)
                    }.invoke(this)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        userDataStore = UserDataStore(applicationContext)
        // Called before any other setup, so the service is in the foreground as soon as it is
        // created.
        startForeground(NOTIFICATION_ID, notification())
        prepareData()
        serviceScope.launch {
            SessionDataStore(applicationContext).getGisStartTs.collect(GisLocationServiceOnCreateClosure(this@GisLocationService))
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // High-accuracy updates are delivered to locationCallback on the main looper. onDestroy
        // must pass this same callback object to removeLocationUpdates.
        fusedLocationClient.requestLocationUpdates(
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL).build(),
            locationCallback,
            Looper.getMainLooper()
        )
        timer = Timer()
        // The first run comes one period after start, then repeats every GIS_SEND_PERIOD. Timer
        // runs each task on its own background thread.
        timer.schedule(TimerTaskToSendGisLocation(), GIS_SEND_PERIOD, GIS_SEND_PERIOD)
    }

    override fun onDestroy() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        timer.cancel()
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun notification() = NotificationManagerCompat.from(this).run {
        // The channel is created before the notification is built, because on Android 8 and later
        // a notification posted to a missing channel is not shown. IMPORTANCE_LOW shows it without
        // sound.
        createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.gis_channel_name)).build()
        )
        NotificationCompat.Builder(this@GisLocationService, CHANNEL_ID)
            .setSmallIcon(com.talnetro.teosa.R.drawable.ic_noti_icon)
            .setContentTitle(getString(R.string.gis_notification_title))
            .setContentText(getString(R.string.gis_notification_text))
            .setOngoing(true)
            .build()
    }

    private fun prepareData() = serviceScope.launch {
        // The userId is read once. The Room flow then re-emits on every change to
        // user_details_table, and nulls are dropped until that user's row exists.
        userDetailsDao.getUserDetails(userDataStore.getUserEssentials.first().userId).filterNotNull()
            .collect(GisLocationServicePrepareDataClosure(this@GisLocationService))
    }

    private fun batteryStatus() =
        (getSystemService(BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    suspend fun saveLocationsIntoRoomDb(location: Location) {
        val user = userDataStore.getUserEssentials.first()
        // Latitude, longitude and battery percentage are stored as strings. Distance comes from
        // the saved user lat/long, and the date from DateTimeUtils.getScanningServerDate.
        locationDao.insertLocation(
            UserLocation(
                0, user.userId, location.latitude.toString(), location.longitude.toString(),
                userDataStore.getUserLatLong.first().distance, DateTimeUtils.getScanningServerDate(),
                batteryStatus().toString(), user.employeeType, false
            )
        )
    }

    fun gotNewLocationCheckForNearest(location: Location) = getNearestHouseLocation(location.latitude, location.longitude)

    private fun getNearestHouseLocation(latitude: Double, longitude: Double) = serviceScope.launch {
        val userId = userDataStore.getUserEssentials.first().userId
        // A network failure makes Retrofit throw here, which ends this coroutine at the scope's
        // handler, so the closure below never runs for that fix.
        val response = nearestLatLngRepository.getNearestHouses(CommonUtils.APP_ID, userId, latitude, longitude)
        launch(block = GisLocationServiceGetNearestHouseLocationClosure(response, this@GisLocationService))
    }

    suspend fun nearestLocationsCheck() {
        val referenceIds = nearestLatLngDao.getAllNearestHouses().map { it.referenceId }
        if (referenceIds.isEmpty()) return
        handleNotScannedResponse(
            garbageCollectionRepo.getScannedHouses(CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, referenceIds)
        )
    }

    /**
     * This is launched on serviceScope rather than as a child of the caller, so cancelling the
     * caller does not stop the response handling.
     */
    private fun handleNotScannedResponse(response: Response<List<GarbageCollectionResponse>>) =
        serviceScope.launch(block = GisLocationServiceHandleNotScannedResponseClosure(response, this))

    private suspend fun sendLocations() {
        val locations = locationDao.getLocationsByLimit(LOCATIONS_PER_SEND)
        if (locations.isEmpty()) return
        // A non-2xx answer has a null body, so nothing is deleted and the whole batch is resent on
        // the next tick. Otherwise only entries with status "success" and a non-null offlineId are
        // deleted. For example, if 97 of 100 succeed, 3 rows remain for the next upload.
        locationRepository.saveUserLocation(CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, batteryStatus(), locations)
            .body()?.filter { it.status == "success" }
            ?.forEach { it.offlineId?.let { id -> locationDao.deleteLocationById(id) } }
    }

    inner class TimerTaskToSendGisLocation : TimerTask() {
        override fun run() {
            // The two coroutines are launched independently, so an exception in one does not stop
            // the other. run returns at once, leaving the Timer thread free.
            serviceScope.launch(block = GisLocationServiceTimerTaskToSendGisLocationRunClosure(this@GisLocationService))
            serviceScope.launch { sendLocations() }
        }
    }
}
