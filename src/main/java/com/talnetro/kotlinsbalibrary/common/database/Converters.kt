package com.talnetro.kotlinsbalibrary.common.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores lists (e.g. a trip's house ids) as JSON text. */
class Converters {

    private val gson = Gson()

    @TypeConverter
    fun fromStringList(list: ArrayList<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(json: String?): ArrayList<String>? =
        json?.let { gson.fromJson(it, object : TypeToken<ArrayList<String>>() {}.type) }
}
