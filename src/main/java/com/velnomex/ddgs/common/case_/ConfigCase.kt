package com.velnomex.ddgs.common.case_

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.common.repository.CommonRepository
import com.velnomex.ddgs.entity.CommonConfig
import com.velnomex.ddgs.global.GlobalInstance

/**
 * Fetches the remote config and keeps it in GlobalInstance and in MMKV.
 */
class ConfigCase(private val repository: CommonRepository) : UseCase<Unit, CommonConfig>() {
    override suspend fun run(params: Unit) = repository.config().also {
        if (it is Either.Right) {
            GlobalInstance.config = it.data
            it.data.save()
        }
    }
}
