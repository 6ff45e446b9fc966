package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

private const val TAG = "EmpDashboardViewModel"
