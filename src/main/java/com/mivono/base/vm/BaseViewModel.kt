/*
 * Base view model holding a load-state flow that starts at Default and an unbounded failure
 * channel that screens drain.
 */
package com.mivono.base.vm

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.mivono.base.ui.BaseApplication
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

open class BaseViewModel : ViewModel() {
    val TAG: String = javaClass.simpleName

    val dataLoadStateFlow = MutableStateFlow<DataLoadState>(DataLoadState.Default)

    /**
     * With UNLIMITED capacity, trySend in handleException never fails for lack of space. Failures
     * sent before any screen collects wait in the buffer.
     */
    private val failures = Channel<Exception>(Channel.UNLIMITED)

    /** Failed requests; each one reaches a single screen showing this model (VMActivity / VMFragment). */
    val failure: Flow<Exception> = failures.receiveAsFlow()

    fun handleException(exception: Exception) {
        failures.trySend(exception)
    }

    fun getString(@StringRes id: Int, vararg args: Any): String = BaseApplication.instance.getString(id, *args)
}
