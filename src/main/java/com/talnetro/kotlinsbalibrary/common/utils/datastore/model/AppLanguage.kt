/*
 * Holds a language's identifier and its name, both as strings.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore.model

data class AppLanguage(
    val languageId: String,
    val languageName: String
)
