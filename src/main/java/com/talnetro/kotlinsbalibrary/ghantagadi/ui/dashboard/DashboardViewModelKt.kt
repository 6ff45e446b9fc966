package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

private const val TAG = "DashboardViewModel"
