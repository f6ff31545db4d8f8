/*
 * Wraps the repository's share URL request as a use case that takes no input. run returns the
 * repository's Either as is, with the failure on the left and the ShareUrl on the right.
 */
package com.velnomex.ddgs.business.profile

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.ShareUrl

class ShareCase(private val repository: ProfileRepository) : UseCase<Unit, ShareUrl>() {
    override suspend fun run(params: Unit): Either<Exception, ShareUrl> {
        return repository.shareUrl()
    }
}
