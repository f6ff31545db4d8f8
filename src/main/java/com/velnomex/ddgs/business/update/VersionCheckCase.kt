/*
 * Use case that takes no input and returns the repository's version check result through the
 * shared UseCase runner.
 */
package com.velnomex.ddgs.business.update

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.common.repository.CommonRepository
import com.velnomex.ddgs.entity.VersionCheckEntity

class VersionCheckCase(private val repository: CommonRepository) : UseCase<Unit, VersionCheckEntity>() {
    override suspend fun run(params: Unit) = repository.version()
}
