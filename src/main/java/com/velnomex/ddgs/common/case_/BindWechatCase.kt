package com.velnomex.ddgs.common.case_

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.common.repository.MiddleRepository
import com.velnomex.ddgs.entity.AccessKey

/**
 * WeChat login with the auth code; stores the returned key and its user.
 */
class BindWechatCase(private val repository: MiddleRepository) : UseCase<String, AccessKey>() {
    override suspend fun run(params: String) = repository.login(repository.bindWechat(params))
}
