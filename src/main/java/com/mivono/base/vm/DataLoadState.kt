/*
 * The stages a data load can be in, one singleton per stage.
 */
package com.mivono.base.vm

sealed class DataLoadState {
    object Default : DataLoadState()
    object Loading : DataLoadState()
    object Success : DataLoadState()
    object Error : DataLoadState()
    object Finish : DataLoadState()
}
