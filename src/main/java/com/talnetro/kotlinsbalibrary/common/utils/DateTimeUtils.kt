package com.talnetro.kotlinsbalibrary.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates and times in the formats the server exchanges (always with English digits). */
object DateTimeUtils {

    const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    const val SERVER_TIME_FORMAT = "HH:mm:ss"
    const val SCANNING_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val GIS_TIME_STAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    private fun now(pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(Date())

    /** Today, yyyy-MM-dd (the duty-on date). */
    fun getServerDate(): String = now(SERVER_DATE_FORMAT)

    /** Now, yyyy-MM-dd HH:mm:ss (collection and trip times). */
    fun getScanningServerDate(): String = now(SCANNING_DATE_FORMAT)

    /** Now, yyyy-MM-dd'T'HH:mm:ss.SSS (GIS trail time stamps). */
    fun getGisServiceTimeStamp(): String = now(GIS_TIME_STAMP_FORMAT)

    /** Now, HH:mm:ss (punch times). */
    val serverTime: String
        get() = now(SERVER_TIME_FORMAT)

    /** Today, yyyy-MM-dd (punch dates). */
    val yyyyMMddDate: String
        get() = now(SERVER_DATE_FORMAT)
}
