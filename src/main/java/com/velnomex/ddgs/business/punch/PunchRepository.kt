/*
 * Declares the punch data call, with a network implementation that wraps the CommonApi request in
 * send and uses an empty PunchData as the default.
 */
package com.velnomex.ddgs.business.punch

import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.common.repository.CommonApi
import com.velnomex.ddgs.common.repository.send
import com.velnomex.ddgs.entity.PunchData

interface PunchRepository : BaseRepository {

    fun punchData(): Either<Exception, PunchData>

    class Network : PunchRepository {
        override fun punchData() = send(PunchData()) { CommonApi.Service.punchData() }
    }
}
