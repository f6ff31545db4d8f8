/*
 * Callback that receives one value of type T; lambdas convert to it.
 */
package com.mivono.base.call

fun interface DCall<T> {
    fun back(t: T)
}
