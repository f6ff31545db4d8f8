/*
 * Wraps one shared Gson instance for converting objects to JSON and back.
 */
package com.mivono.data_core.helper

import com.google.gson.Gson
import com.google.gson.JsonParseException

object GsonHelper {
    private val gson = Gson()

    fun toJson(any: Any?): String? = gson.toJson(any)

    /**
     * Null for null, empty or unreadable JSON.
     */
    fun <T> toEntity(json: String?, cls: Class<T>): T? = try {
        gson.fromJson(json, cls)
    } catch (e: JsonParseException) {
        null
    }
}
