package com.talnetro.kotlinsbalibrary.ghantagadi.ui.syncOffline

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.databinding.LayoutProgressBarBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutProgressBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
