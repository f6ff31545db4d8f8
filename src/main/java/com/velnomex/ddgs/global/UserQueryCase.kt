/*
 * Reads the row for the given key through the injected repository and parses its JSON into a User.
 * The write use cases key rows by the User class name. Every failure becomes a ClientException
 * with code 2001, and any original exception is dropped.
 */
package com.velnomex.ddgs.global

import com.mivono.data_core.database.entity.AppEntities
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.User

class UserQueryCase(private val repository: AppEntitiesRepository) : UseCase<String, User>() {
    override suspend fun run(params: String): Either<Exception, User> {
        return try {
            val dao = repository.database().entitiesDao()
            val entities: AppEntities? = dao.query(params)
            // The inner catch covers parse errors, while the outer catch covers DAO and database
            // errors.
            try {
                if (entities != null) {
                    val user = GsonHelper.toEntity(entities.entity,User::class.java)
                    // A row that parses to null gets its own message, separate from a missing row.
                    if (user == null){
                        Either.Left(ClientException(2001,"未查询到数据1"))
                    }else{
                        Either.Right(user)
                    }
                } else {
                    Either.Left(ClientException(2001,"未查询到数据2"))
                }
            }catch (e:Exception){
                Either.Left(ClientException(2001,"查询异常"))
            }

        } catch (e: Exception) {
            Either.Left(ClientException(2001,"查询异常"))
        }
    }

}
