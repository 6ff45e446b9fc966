package com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.databinding.ActivityTakePhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class TakePhotoActivity : Hilt_TakePhotoActivity() {

    private lateinit var binding: ActivityTakePhotoBinding

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    @Inject
    lateinit var userDataStore: UserDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
