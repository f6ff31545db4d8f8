/*
 * Declares the invite-related server calls, with a network implementation in which each call goes
 * through send with a default model and a CommonApi request. Share holds one lazily created
 * Network, which FillCodeFragment uses directly.
 */
package com.velnomex.ddgs.business.invite

import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.common.repository.CommonApi
import com.velnomex.ddgs.common.repository.send
import com.velnomex.ddgs.entity.FriendsModel
import com.velnomex.ddgs.entity.InviteDataModel

interface InviteRepository : BaseRepository {

    fun inviteData(): Either<Exception, InviteDataModel>

    /** params: pageIndex, pageSize, status (2 = valid friends). */
    fun friends(params: Map<String, Any>): Either<Exception, FriendsModel>

    /** Sets the inviter by code (FillCodeFragment). */
    fun bindInviter(code: String): Either<Exception, Any>

    class Network : InviteRepository {
        override fun inviteData() = send(InviteDataModel()) { CommonApi.Service.inviteData() }

        override fun friends(params: Map<String, Any>) = send(FriendsModel()) { CommonApi.Service.friends(params) }

        override fun bindInviter(code: String) = send(Any()) { CommonApi.Service.bindInviter(code) }
    }

    object Share {
        /**
         * Created on first access; the default lazy mode synchronizes that creation, so all
         * callers share one instance.
         */
        val repository: InviteRepository by lazy { Network() }
    }
}
