package com.mivono.data_core.model

/**
 * Response envelope: code 0 = success, otherwise message tells why; data is the payload.
 */
class BaseEntity<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
