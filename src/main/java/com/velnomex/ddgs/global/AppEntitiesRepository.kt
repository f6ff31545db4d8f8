/*
 * Reads one row from the entities table by name and converts its JSON into the caller's type,
 * wrapping every outcome in an Either.
 */
package com.velnomex.ddgs.global

import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.repository.BaseRepository

class AppEntitiesRepository : BaseRepository {

    /**
     * Inline with a reified T, so T::class.java is available for Gson. Missing rows, null
     * conversions and thrown exceptions all become ClientException 2001.
     */
    suspend inline fun <reified T> query(name: String): Either<Exception, T> {
        return try {
            val value = database().entitiesDao().query(name)
            return if (value != null) {
                val target = GsonHelper.toEntity(value.entity, T::class.java)
                if (target == null) Either.Left(ClientException(2001, "未查询到数据1")) else Either.Right(
                    target
                )
            } else Either.Left(ClientException(2001, "未查询到数据2"))
        } catch (e: Exception) {
            Either.Left(ClientException(2001, "查询异常"))
        }
    }
}
