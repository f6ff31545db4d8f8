/*
 * Use case that deletes the entities row with the given name. It returns Right(Unit) on success
 * and hands any thrown exception back as Left.
 */
package com.velnomex.ddgs.global

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase

class ConfigDeleteCase : UseCase<String, Unit>() {
    override suspend fun run(params: String): Either<Exception, Unit> {
        return try {
            CoreDatabase.getDatabase().entitiesDao().delete(params)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
