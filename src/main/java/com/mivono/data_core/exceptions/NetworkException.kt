package com.mivono.data_core.exceptions

/**
 * No network: the request was not sent.
 */
class NetworkException : Exception("网络不可用，请检查网络后重试")
