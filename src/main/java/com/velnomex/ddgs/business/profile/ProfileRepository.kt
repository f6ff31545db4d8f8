/*
 * Declares the profile server calls (user message, share link, account deletion), with a network
 * implementation that wraps each CommonApi request in send with a default model.
 */
package com.velnomex.ddgs.business.profile

import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.common.repository.CommonApi
import com.velnomex.ddgs.common.repository.send
import com.velnomex.ddgs.entity.ShareUrl
import com.velnomex.ddgs.entity.UserMessage

interface ProfileRepository : BaseRepository {

    fun userMessage(): Either<Exception, UserMessage>

    fun shareUrl(): Either<Exception, ShareUrl>

    /** Deletes the account (FragmentUnregistered). */
    fun unregister(): Either<Exception, Any>

    class Network : ProfileRepository {
        override fun userMessage() = send(UserMessage()) { CommonApi.Service.userMessage() }

        override fun shareUrl() = send(ShareUrl()) { CommonApi.Service.shareUrl() }

        override fun unregister() = send(Any()) { CommonApi.Service.unregister() }
    }

    object Share {
        /**
         * One shared instance, created lazily on first use, for example by FragmentUnregistered.
         */
        val repository: ProfileRepository by lazy { Network() }
    }
}
