/*
 * Marker annotation with no members; source retention keeps it out of compiled classes.
 */
package com.velnomex.ddgs.entity

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TYPE
