/*
 * Loads the CommonConfig stored under a given name through AppEntitiesRepository.query, using
 * CommonConfig as the reified type.
 */
package com.velnomex.ddgs.global

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.CommonConfig

class ConfigQueryCase constructor(private val repository: AppEntitiesRepository) :
    UseCase<String, CommonConfig>() {

    override suspend fun run(params: String): Either<Exception, CommonConfig> {
        return repository.query(params)
    }
}
