/*
 * A use case with no parameters that returns the repository's home page result, either an
 * Exception or a HomeEntity.
 */
package com.velnomex.ddgs.business.home

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.HomeEntity

class HomeCase(private val repository: HomeRepository):UseCase<Unit,HomeEntity>() {
    override suspend fun run(params: Unit): Either<Exception, HomeEntity> {
        return repository.homePage()
    }
}
