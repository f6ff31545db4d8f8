/*
 * Serializable bean holding one optional access key string, null by default.
 */
package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean

data class AccessKey(
    var accessKey: String? = null,
): BaseBean()
