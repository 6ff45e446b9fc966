/*
 * Uploads the houses stored in Room while offline and then closes itself. syncHouses always reads
 * the first PAGE_SIZE rows at offset 0, sends them in one request and deletes every row the server
 * answered, so the next read reaches the following rows. The loop stops when the table is empty. A
 * house the server refuses is copied to the archive table and removed from the houses-on-map
 * table, and isAnyRefused then makes onCreate open the archive screen. After a normal return or an
 * IOException, the coroutine finishes the activity.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empSyncOffline

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.ui.archived.ArchivedActivity
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.APP_ID
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.CONTENT_TYPE
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.databinding.LayoutProgressBarBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.ghantagadi.model.ArchivedData
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpGcRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

/**
 * Example: 12 stored houses are sent in three requests of 5, 5 and 2.
 */
private const val PAGE_SIZE = 5
/**
 * Statuses are compared exactly, so any other text, or a null status, counts as refused.
 */
private const val SUCCESS = "success"

/** Sends the scanned houses saved offline, a page at a time; refused ones go to the archive and off the map. */
@AndroidEntryPoint(AppCompatActivity::class)
class EmpSyncOfflineActivity : Hilt_EmpSyncOfflineActivity() {

    private lateinit var binding: LayoutProgressBarBinding

    @Inject
    lateinit var empGcDao: EmpGcDao

    @Inject
    lateinit var houseOnMapDao: EmpHouseOnMapDao

    @Inject
    lateinit var empHouseOnMapDao: EmpHouseOnMapDao

    @Inject
    lateinit var archivedDao: ArchivedDao

    @Inject
    lateinit var empGcRepository: EmpGcRepository

    /**
     * Set inside syncHouses and read only after it returns true.
     */
    private var isAnyRefused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutProgressBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            try {
                // With an empty table only a warning is shown and no request is made.
                if (empGcDao.getRowCount() == 0) {
                    CustomToast.showWarningToast(this@EmpSyncOfflineActivity, getString(R.string.no_offline_data))
                } else if (syncHouses()) {
                    CustomToast.showSuccessToast(this@EmpSyncOfflineActivity, getString(R.string.offline_data_synced))
                    if (isAnyRefused) startActivity(Intent(this@EmpSyncOfflineActivity, ArchivedActivity::class.java))
                }
            } catch (e: IOException) {
                CustomToast.showErrorToast(this@EmpSyncOfflineActivity, getString(R.string.no_internet_error))
            }
            finish()
        }
    }

    private suspend fun syncHouses(): Boolean {
        while (true) {
            // Offset 0 works only because every answered row is deleted below. If the server
            // answers fewer items than the page holds, the unanswered rows stay and come back at
            // the head of the next page.
            val page = empGcDao.getEmpGcDataByLimit(PAGE_SIZE, 0)
            if (page.isEmpty()) return true
            // The count is taken before the page is sent, so it includes that page: with 12 rows
            // the screen shows 12, 7 and 2.
            binding.remainingCountTv.text = getString(R.string.remaining_count, empGcDao.getRowCount())
            val response = empGcRepository.saveHouseDetails(APP_ID, CONTENT_TYPE, page)
            // Without a body the current page stays in Room for a later sync.
            val answers = response.body() ?: return false.also { CustomToast.showErrorToast(this, response.message()) }
            // Answers are matched to houses by position in the list, not by the offlineId the
            // answer carries.
            for ((house, answer) in page.zip(answers)) {
                if (answer.status != SUCCESS) {
                    archivedDao.insertArchivedData(ArchivedData(0, house.referenceId, answer.message, answer.messageMar, house.date))
                    houseOnMapDao.deleteHouseOnMapById(house.referenceId)
                    isAnyRefused = true
                }
                // Refused rows are deleted too, so afterwards they exist only in the archive.
                empGcDao.deleteEmpGcById(house.offlineId.toString())
            }
        }
    }
}
