package com.velnomex.ddgs.common.case_

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.common.repository.MiddleRepository
import com.velnomex.ddgs.entity.AccessKey

/**
 * Gets and stores a visitor key and its user.
 */
class RegisterCase(private val repository: MiddleRepository) : UseCase<Unit, AccessKey>() {
    override suspend fun run(params: Unit) = repository.login(repository.register())
}
