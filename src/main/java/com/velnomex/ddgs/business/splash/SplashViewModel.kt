package com.velnomex.ddgs.business.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.velnomex.ddgs.common.case_.BindWechatCase
import com.velnomex.ddgs.common.case_.RegisterCase
import com.velnomex.ddgs.common.repository.MiddleRepository
import com.velnomex.ddgs.entity.AccessKey

/**
 * Gets an access key; the cases store it and its user in GlobalInstance and MMKV.
 */
class SplashViewModel : BaseViewModel() {
    private val registerCase by lazy { RegisterCase(MiddleRepository.Share.repository) }
    private val bindCase by lazy { BindWechatCase(MiddleRepository.Share.repository) }

    /** Visitor key from register(). */
    private val _accessKey = MutableLiveData<AccessKey>()
    val accessKey: LiveData<AccessKey> = _accessKey

    /** Key of the WeChat-bound account from bindWechat(code). */
    private val _boundAccessKey = MutableLiveData<AccessKey>()
    val boundAccessKey: LiveData<AccessKey> = _boundAccessKey

    fun register() {
        registerCase(Unit, viewModelScope) { it.fold(::handleException) { k -> _accessKey.value = k; k } }
    }

    fun bindWechat(code: String) {
        bindCase(code, viewModelScope) { it.fold(::handleException) { k -> _boundAccessKey.value = k; k } }
    }
}
