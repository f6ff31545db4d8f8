/*
 * Mixin for repositories. It gives access to the core database and a blocking helper that turns
 * one Retrofit call returning the response envelope into an Either.
 */
package com.mivono.data_core.repository

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.model.BaseEntity
import retrofit2.Call

interface BaseRepository {
    fun database(): CoreDatabase = CoreDatabase.getDatabase()

    /**
     * Runs the call on this thread. No network: NetworkException, nothing sent; HTTP failure: ServerException;
     * envelope code other than 0: ClientException(code, message); a null payload becomes [default].
     */
    fun <T, R> request(call: Call<BaseEntity<T>>, transform: (T) -> R, default: T): Either<Exception, R> {
        if (!NetworkHandler.isNetworkAvailable(BaseApplication.instance)) return Either.Left(NetworkException())
        return try {
            val response = call.execute()
            val body = response.body()
            when {
                // A 2xx reply with an empty body also counts as a server failure; the message
                // carries the HTTP code, e.g. 500.
                !response.isSuccessful || body == null -> Either.Left(ServerException("服务器异常(${response.code()})"))
                body.code != 0 -> Either.Left(ClientException(body.code, body.message ?: ""))
                else -> Either.Right(transform(body.data ?: default))
            }
        } catch (e: Exception) {
            // Any exception, including one thrown by transform, becomes the same generic
            // ServerException without its cause.
            Either.Left(ServerException("网络请求失败，请稍后重试"))
        }
    }
}
