/*
 * Saves a User as one JSON row keyed by its runtime class name, so each class has at most one
 * stored user. It updates that row if the query finds it and inserts a new row otherwise. Any
 * exception is returned as Either.Left.
 */
package com.velnomex.ddgs.global

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.AppEntities
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.User

/**
 * 先查询，如果存在，则更新，否则插入
 */
class UserInertOrUpdateCase : UseCase<User, Unit>() {
    override suspend fun run(params: User): Either<Exception, Unit> {
        return try {
            val dao = CoreDatabase.getDatabase().entitiesDao()
            // The key is the class name, not a user id, for example
            // "com.velnomex.ddgs.entity.User".
            val result = dao.query(params::class.java.name)
            if (result!=null){
                // If toJson returns null, the !! throws, and the outer catch returns that as Left.
                val entities = AppEntities(params::class.java.name,GsonHelper.toJson(params)!!)
                dao.update(entities)
            }else{
                val entities = AppEntities(params::class.java.name,GsonHelper.toJson(params)!!)
                dao.insert(entities)
            }
            Either.Right(data = Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }

}
