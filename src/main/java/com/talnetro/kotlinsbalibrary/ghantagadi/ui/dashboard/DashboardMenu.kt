/*
 * Holds a menu title and the drawable resource id for its icon.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

data class DashboardMenu(val menuName: String, val menuImage: Int)
