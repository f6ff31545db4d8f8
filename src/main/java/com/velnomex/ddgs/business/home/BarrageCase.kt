/*
 * Use case that takes no input and returns the repository's listBarrage result when run.
 */
package com.velnomex.ddgs.business.home

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.BarrageEntity

class BarrageCase constructor(
    private val repository: HomeRepository
) : UseCase<Unit, List<BarrageEntity>>() {

    override suspend fun run(params: Unit) = repository.listBarrage()
}
