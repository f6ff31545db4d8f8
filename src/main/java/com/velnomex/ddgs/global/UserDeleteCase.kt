/*
 * Deletes the stored row whose key is the given string. It returns Either.Right(Unit) on success
 * and wraps any thrown exception in Either.Left.
 */
package com.velnomex.ddgs.global

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase

class UserDeleteCase : UseCase<String, Unit>() {
    override suspend fun run(params: String): Either<Exception, Unit> {
        return try {
            CoreDatabase.getDatabase().entitiesDao().delete(params)
            Either.Right(data = Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
