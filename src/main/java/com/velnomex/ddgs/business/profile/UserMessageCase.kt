/*
 * Use case with no input that fetches the user's profile message. run passes the repository's
 * Either through unchanged, and ProfileViewModel folds it into error handling or profile updates.
 */
package com.velnomex.ddgs.business.profile

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.UserMessage

class UserMessageCase(private val repository: ProfileRepository) : UseCase<Unit, UserMessage>() {
    override suspend fun run(params: Unit): Either<Exception, UserMessage> {
        return repository.userMessage()
    }
}
