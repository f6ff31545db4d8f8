/*
 * Holds a single nullable URL string, which is null by default.
 */
package com.velnomex.ddgs.entity

data class ShareUrl(var url: String? = null)
