/*
 * Loads the user's profile through UserMessageCase and exposes it to the screen as LiveData.
 * Calling userMessage() runs the case in viewModelScope, and the result goes either to
 * handleException or to handleUserMessage. A success also updates GlobalInstance.user. Avatar,
 * nickname and uid start as empty strings, so observers see "" until a loaded value arrives, while
 * userData has no value until the first success.
 */
package com.velnomex.ddgs.business.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.velnomex.ddgs.entity.UserData
import com.velnomex.ddgs.entity.UserMessage
import com.velnomex.ddgs.global.GlobalInstance

class ProfileViewModel : BaseViewModel() {

    /**
     * 头像地址
     */
    private val _avatarUrl = MutableLiveData<String>().apply {
        value = ""
    }
    val avatarUrl: LiveData<String> = _avatarUrl

    /**
     * 用户昵称
     */
    private val _nickname = MutableLiveData<String>().apply {
        value = ""
    }

    val nickname: LiveData<String> = _nickname

    /**
     * 用户Id
     */
    private val _uid = MutableLiveData<String>().apply {
        value = ""
    }
    val uid: LiveData<String> = _uid

    private val _userData = MutableLiveData<UserData>()
    val userData: LiveData<UserData> = _userData

    /**
     * Created on first use; the use case below is built on this same instance.
     */
    private val repository: ProfileRepository by lazy {
        ProfileRepository.Network()
    }

    private val userMessageCase: UserMessageCase by lazy {
        UserMessageCase(repository)
    }

    fun userMessage() {
        // A left (failure) result goes to handleException and a right (success) result goes to
        // handleUserMessage.
        userMessageCase(Unit, viewModelScope) {
            it.fold(::handleException, ::handleUserMessage)
        }
    }

    private fun handleUserMessage(userMessageData: UserMessage) {
        // When the message carries no userData, neither the globals nor any LiveData change.
        userMessageData.userData?.let { userData ->
            GlobalInstance.user?.photoUrl = userData.photoUrl
            GlobalInstance.user?.anonymous = userData.anonymousUser

            _userData.value = userData
            // A null field keeps the previous value, so a missing nickname leaves the old one
            // shown.
            userData.photoUrl?.let { url ->
                _avatarUrl.value = url
            }
            userData.nickName?.let { name ->
                _nickname.value = name
            }
            // The id is published as its string form.
            userData.userId?.let { id ->
                _uid.value = id.toString()
            }
        }
    }

}
