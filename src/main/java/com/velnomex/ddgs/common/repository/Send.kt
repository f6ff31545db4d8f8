package com.velnomex.ddgs.common.repository

import com.mivono.data_core.functional.Either
import com.mivono.data_core.model.BaseEntity
import com.mivono.data_core.repository.BaseRepository
import retrofit2.Call

/**
 * request() with the payload handed through; default stands for a null payload.
 */
fun <T> BaseRepository.send(default: T, call: () -> Call<BaseEntity<T>>): Either<Exception, T> =
    request(call(), { it }, default)
