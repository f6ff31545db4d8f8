package com.mivono.data_core.interactor

import com.mivono.data_core.functional.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One request of the app: [run] works on the IO dispatcher, the result reaches onResult on the main thread.
 */
abstract class UseCase<in Params, out Result> {
    abstract suspend fun run(params: Params): Either<Exception, Result>

    operator fun invoke(
        params: Params,
        scope: CoroutineScope = MainScope(),
        onResult: (Either<Exception, Result>) -> Unit = {}
    ) {
        scope.launch(Dispatchers.Main) {
            onResult(withContext(Dispatchers.IO) {
                try {
                    run(params)
                } catch (e: Exception) {
                    Either.Left(e)
                }
            })
        }
    }
}
