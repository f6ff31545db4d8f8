/*
 * Use case that fetches a page of invited friends, passing the params map straight to
 * InviteRepository.friends.
 */
package com.velnomex.ddgs.business.invite

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.FriendsModel

class FirstFriendCase(private val repository: InviteRepository) : UseCase<HashMap<String, Any>, FriendsModel>() {
    override suspend fun run(params: HashMap<String, Any>) = repository.friends(params)
}
