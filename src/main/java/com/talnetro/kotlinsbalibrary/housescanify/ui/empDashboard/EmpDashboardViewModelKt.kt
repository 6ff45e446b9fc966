package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import androidx.lifecycle.ViewModel
import com.talnetro.kotlinsbalibrary.common.api.GisApi
import com.talnetro.kotlinsbalibrary.common.dao.GisLocDao
import com.talnetro.kotlinsbalibrary.common.utils.datastore.LanguageDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.PropertyTypeDao
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpDutyRepository
import com.talnetro.kotlinsbalibrary.housescanify.repository.PropertyTypeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

private const val TAG = "EmpDashboardViewModel"

@HiltViewModel
class EmpDashboardViewModel @Inject constructor(
    private val empDutyRepository: EmpDutyRepository,
    private val sessionDataStore: SessionDataStore,
    val userDataStore: UserDataStore,
    private val languageDataStore: LanguageDataStore,
    private val archivedDao: ArchivedDao,
    private val houseOnMapDao: EmpHouseOnMapDao,
    private val gisLocDao: GisLocDao,
    private val gisApi: GisApi,
    private val propertyTypeDao: PropertyTypeDao,
    private val propertyTypeRepository: PropertyTypeRepository
) : ViewModel()
