/*
 * Use case that lists a drama's or story's unlocked entries, passing its id as a string and its
 * total count to the home repository.
 */
package com.velnomex.ddgs.business.home

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.nov.api.model.NovStory
import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase

/**
 * Unlocked episodes (or chapters) of a drama (DPDrama) or a story (NovStory).
 */
class UnLockDramaCase(private val repository: HomeRepository) : UseCase<Any, List<String>>() {
    /**
     * Any other param type yields a Left carrying IllegalArgumentException instead of throwing.
     */
    override suspend fun run(params: Any): Either<Exception, List<String>> = when (params) {
        is NovStory -> repository.listUnLockDrama(params.id.toString(), params.total)
        is DPDrama -> repository.listUnLockDrama(params.id.toString(), params.total)
        else -> Either.Left(IllegalArgumentException("not a drama: $params"))
    }
}
