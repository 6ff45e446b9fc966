/*
 * A dump yard's dyId, with a dyName and a dyNameMar that may each be null.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.model.response

data class DumpYardIds(
    val dyId: String,
    val dyName: String?,
    val dyNameMar: String?
)
