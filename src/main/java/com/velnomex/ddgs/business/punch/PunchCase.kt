/*
 * Use case that loads the punch data from PunchRepository; it takes no input.
 */
package com.velnomex.ddgs.business.punch

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.PunchData

class PunchCase(private val repository: PunchRepository) : UseCase<Unit, PunchData>() {
    override suspend fun run(params: Unit) = repository.punchData()
}
