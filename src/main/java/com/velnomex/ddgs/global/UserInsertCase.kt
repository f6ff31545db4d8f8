/*
 * Inserts a User as a new row, keyed by its runtime class name, with its Gson JSON as the payload.
 * Unlike UserInertOrUpdateCase, it does not check for an existing row first.
 */
package com.velnomex.ddgs.global

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.AppEntities
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.User

class UserInsertCase : UseCase<User, Unit>() {
    override suspend fun run(params: User): Either<Exception, Unit> {
        return try {
            val dao = CoreDatabase.getDatabase().entitiesDao()
            // A null toJson result throws here, and the catch returns it as Either.Left.
            val entities = AppEntities(params::class.java.name,GsonHelper.toJson(params)!!)
            dao.insert(entities)
            Either.Right(data = Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }

}
