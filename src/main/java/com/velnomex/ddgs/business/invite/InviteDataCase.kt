/*
 * Use case that loads the invite summary from the repository; it takes no input.
 */
package com.velnomex.ddgs.business.invite

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.InviteDataModel

class InviteDataCase(private val repository: InviteRepository) : UseCase<Unit, InviteDataModel>() {
    override suspend fun run(params: Unit) = repository.inviteData()
}
