/*
 * Pairs a duty on/off flag with the duty-on date kept as a string.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore.model

data class DutySession(
    val isDutyOn: Boolean,
    val dutyOnDate: String
)
