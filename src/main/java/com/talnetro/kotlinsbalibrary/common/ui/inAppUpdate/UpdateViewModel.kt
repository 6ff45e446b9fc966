package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdateViewModel @Inject constructor(application: Application) : AndroidViewModel(application)
