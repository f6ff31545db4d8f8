package com.mivono.data_core.exceptions

/**
 * The server answered with an error code (the envelope's code is not 0); 401 = unknown or stale accessKey.
 */
class ClientException(val code: Int, message: String) : Exception(message)
