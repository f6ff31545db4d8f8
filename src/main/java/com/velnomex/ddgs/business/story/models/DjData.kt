/*
 * Serializable story item model holding id, name, cover, progress counters and intro, with compact
 * string forms for logging.
 */
package com.velnomex.ddgs.business.story.models

import com.mivono.data_core.model.BaseBean
import java.io.Serializable

open class DjData : BaseBean(), Serializable {
    var id: String = ""

    var name: String = ""
    var cover: String = ""
    var current: Int = 1
    var state: Int = 0
    var total: Int = 0
    var type: String = ""
    var intro: String = ""
    var hotNum :String?= null
    /**
     * Emits only the id with a trailing comma, ready for concatenation.
     */
    fun getIds(): String {
        return "DjData(id=$id),"
    }


    override fun toString(): String {
        return "DjData(id=$id, name='$name', cover='$cover', current=$current, state=$state, total=$total, type='$type')"
    }


}
