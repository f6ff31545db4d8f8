package com.mivono.data_core.exceptions

/**
 * The HTTP call failed (I/O error, non-2xx answer or an unreadable body).
 */
class ServerException(message: String?) : Exception(message)
