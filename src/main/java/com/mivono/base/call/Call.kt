/*
 * Argument-less callback; as a fun interface it accepts a lambda.
 */
package com.mivono.base.call

fun interface Call {
    fun back()
}
