/*
 * Saves a CommonConfig as a single entities row. The row is keyed by the object's runtime class
 * name and holds its Gson JSON. Any thrown exception is returned as Left rather than rethrown.
 */
package com.velnomex.ddgs.global

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.AppEntities
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.CommonConfig

/**
 * 插入或更新对象
 */
class ConfigInertOrUpdateCase : UseCase<CommonConfig, Unit>() {

    override suspend fun run(params: CommonConfig): Either<Exception, Unit> {
        return try {
            val dao = CoreDatabase.getDatabase().entitiesDao()
            // An existing row keyed by the class name is updated, otherwise a new one is inserted
            if (dao.query(params.javaClass.name) != null) {
                // If GsonHelper returns null, the !! throws, and the catch turns that into Left as
                // well.
                dao.update(AppEntities(params.javaClass.name, GsonHelper.toJson(params)!!))
            } else {
                dao.insert(AppEntities(params.javaClass.name, GsonHelper.toJson(params)!!))
            }
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
