/*
 * Activity with only a progress layout. On start it uploads every offline garbage collection, then
 * every offline dump yard trip, in pages of PAGE_SIZE, and then closes. Each page is read at
 * offset 0 because every answered row is deleted afterwards. Answers are paired with records by
 * position, and any non-success answer is archived. A network IOException or a missing body stops
 * the run and leaves the unsent rows stored.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.syncOffline

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.ui.archived.ArchivedActivity
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.APP_ID
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.CONTENT_TYPE
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.databinding.LayoutProgressBarBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao
import com.talnetro.kotlinsbalibrary.ghantagadi.model.ArchivedData
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

private const val PAGE_SIZE = 5
/**
 * The status is compared exactly, so any other value archives the record.
 */
private const val SUCCESS = "success"

/** Sends the collections and dump yard trips saved offline, a page at a time; refused ones go to the archive. */
@AndroidEntryPoint(AppCompatActivity::class)
class SyncOfflineActivity : Hilt_SyncOfflineActivity() {

    private lateinit var binding: LayoutProgressBarBinding

    @Inject
    lateinit var garbageCollectionDao: GarbageCollectionDao

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    @Inject
    lateinit var tripRepository: TripRepository

    @Inject
    lateinit var archivedDao: ArchivedDao

    @Inject
    lateinit var garbageCollectionRepo: GarbageCollectionRepo

    /**
     * Set by archive; at the end it decides only whether the archive screen opens.
     */
    private var isAnyRefused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutProgressBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            try {
                if (remainingCount() == 0) {
                    CustomToast.showWarningToast(this@SyncOfflineActivity, getString(R.string.no_offline_data))
                } else if (syncCollections() && syncTrips()) {
                    CustomToast.showSuccessToast(this@SyncOfflineActivity, getString(R.string.offline_data_synced))
                    if (isAnyRefused) startActivity(Intent(this@SyncOfflineActivity, ArchivedActivity::class.java))
                }
            } catch (e: IOException) {
                CustomToast.showErrorToast(this@SyncOfflineActivity, getString(R.string.no_internet_error))
            }
            // Reached after every outcome above, including the IOException case.
            finish()
        }
    }

    /**
     * Sum of both tables: 7 collections and 2 trips give 9.
     */
    private suspend fun remainingCount() = garbageCollectionDao.getRowCount() + tripRepository.getTripRowCount()

    private suspend fun syncCollections(): Boolean {
        while (true) {
            val page = garbageCollectionDao.getGarbageCollectionDataByLimit(PAGE_SIZE, 0)
            // An empty page means the table is drained, and that is the only way this loop returns
            // true.
            if (page.isEmpty()) return true
            // The count is shown before the page is sent, so it includes the page in flight.
            showRemaining()
            val response = garbageCollectionRepo.saveGarbageCollection(APP_ID, CONTENT_TYPE, CommonUtils.batteryLevel(this), page)
            val answers = answersOf(response) ?: return false
            // zip pairs records with answers by position and stops at the shorter list; only
            // paired records are deleted.
            for ((gc, answer) in page.zip(answers)) {
                if (answer.status != SUCCESS) archive(gc.referenceId, answer.message, answer.messageMar, gc.gcDate)
                // A record is deleted whether it was accepted or refused, since a refused one now
                // lives in the archive.
                garbageCollectionDao.deleteGCById(gc.offlineId.toString())
            }
        }
    }

    private suspend fun syncTrips(): Boolean {
        while (true) {
            val page = tripRepository.getTripsFromRoom(PAGE_SIZE, 0)
            if (page.isEmpty()) return true
            showRemaining()
            val answers = answersOf(tripRepository.saveTripDetails(APP_ID, CONTENT_TYPE, page)) ?: return false
            for ((trip, answer) in page.zip(answers)) {
                // A refused trip is archived under its start reference id and its end date-time.
                if (answer.status != SUCCESS) archive(trip.startReferenceId, answer.message, answer.messageMar, trip.endDateTime)
                tripRepository.deleteTripFromRoom(trip.transactionId)
            }
        }
    }

    private suspend fun showRemaining() {
        binding.remainingCountTv.text = getString(R.string.remaining_count, remainingCount())
    }

    /**
     * A null body, as on an HTTP error, shows the response message and returns null, and the
     * callers turn that into false.
     */
    private fun <T> answersOf(response: Response<List<T>>): List<T>? =
        response.body().also { if (it == null) CustomToast.showErrorToast(this, response.message()) }

    private suspend fun archive(referenceId: String?, message: String?, messageMar: String?, date: String?) {
        archivedDao.insertArchivedData(ArchivedData(0, referenceId, message, messageMar, date))
        isAnyRefused = true
    }

}
