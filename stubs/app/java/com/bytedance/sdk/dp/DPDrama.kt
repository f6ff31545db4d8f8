// Stand-in for ByteDance's short-drama SDK "DP" drama model (not served by any registry).
package com.bytedance.sdk.dp

import java.io.Serializable

open class DPDrama : Serializable {
    var id = 0L
    var title = ""
    var coverImage = ""
    /** 0 = finished. */
    var status = 0
    var total = 0
    var index = 0
    var type = ""
    var desc = ""
    var scriptAuthor = ""
    var scriptName = ""

    fun id(v: Long) = apply { id = v }
    fun title(v: String) = apply { title = v }
    fun coverImage(v: String) = apply { coverImage = v }
    fun status(v: Int) = apply { status = v }
    fun total(v: Int) = apply { total = v }
    fun index(v: Int) = apply { index = v }
    fun type(v: String) = apply { type = v }
    fun desc(v: String) = apply { desc = v }
    fun scriptAuthor(v: String) = apply { scriptAuthor = v }
    fun scriptName(v: String) = apply { scriptName = v }
}
