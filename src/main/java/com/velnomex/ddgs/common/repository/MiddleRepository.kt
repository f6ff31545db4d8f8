/*
 * Turns a visitor registration or a WeChat code into an access key. login() then records the
 * session in GlobalInstance, saving the key before userInfo() runs, and Share supplies one lazily
 * built Network.
 */
package com.velnomex.ddgs.common.repository

import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.entity.AccessKey
import com.velnomex.ddgs.entity.User
import com.velnomex.ddgs.global.GlobalInstance

/**
 * Getting an access key: register (visitor) or WeChat login.
 */
interface MiddleRepository : BaseRepository {

    fun register(): Either<Exception, AccessKey>

    fun bindWechat(code: String): Either<Exception, AccessKey>

    fun userInfo(): Either<Exception, User>

    /**
     * Stores a newly got key, then loads and stores its user.
     */
    fun login(key: Either<Exception, AccessKey>): Either<Exception, AccessKey> {
        // A Left from register or bindWechat comes back unchanged, and nothing is stored.
        if (key !is Either.Right) return key
        // A null accessKey is stored as an empty string.
        GlobalInstance.saveAccessKey(key.data.accessKey.orEmpty())
        // If this call fails, its error is returned but the key saved above stays stored. On
        // success the caller gets the original key result, not the user.
        return when (val user = userInfo()) {
            is Either.Left -> user
            is Either.Right -> {
                GlobalInstance.saveUser(user.data)
                key
            }
        }
    }

    class Network : MiddleRepository {
        override fun register() = send(AccessKey()) { CommonApi.Service.register() }

        override fun bindWechat(code: String) = send(AccessKey()) { CommonApi.Service.bindWechat(code) }

        override fun userInfo() = send(User()) { CommonApi.Service.userInfo() }
    }

    object Share {
        val repository: MiddleRepository by lazy { Network() }
    }
}
