/*
 * Backs the invite page by exposing display strings as LiveData, seeded with zero-valued defaults
 * and the current user's id, nickname and photo from GlobalInstance. Each of the three public
 * methods runs one use case in viewModelScope and folds the result, so a failure goes to
 * handleException and a success overwrites the related LiveData values. pullData fills the counts,
 * income, conditions and reward caps, fetchShareUrl sets the share link, and listFriends fills up
 * to three friend slots. The methods don't depend on each other, and any field not yet loaded
 * keeps its default.
 */
package com.velnomex.ddgs.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.profile.ProfileRepository
import com.velnomex.ddgs.business.profile.ShareCase
import com.velnomex.ddgs.entity.InviteDataModel
import com.velnomex.ddgs.global.GlobalInstance
import java.math.RoundingMode
import java.text.DecimalFormat

class InviteMoneyViewModel : BaseViewModel() {
    /**
     * Formats with at most two fraction digits and no trailing zeros, rounding ties toward zero,
     * so 1.125 becomes "1.12" and 3.0 becomes "3".
     */
    val du =
        DecimalFormat("#.##").apply { roundingMode = RoundingMode.HALF_DOWN }

    private val _data = MutableLiveData<InviteDataModel>()
    val data: LiveData<InviteDataModel> = _data

    /**
     * Read once when the view model is built, so a later change to GlobalInstance.userId isn't
     * reflected here.
     */
    private val _inviteCode = MutableLiveData<String>().apply {
        value = "我的邀请码：" + GlobalInstance.userId
    }
    val inviteCode: LiveData<String> = _inviteCode

    private val _nickname = MutableLiveData<String>().apply {
        value = GlobalInstance.user?.nickName
    }
    val nickname: LiveData<String> = _nickname

    private val _validFriendCondition = MutableLiveData<String>()
    val validFriendCondition: LiveData<String> = _validFriendCondition

    private val _avatar = MutableLiveData<String>().apply {
        value = GlobalInstance.user?.photoUrl
    }
    val avatar: LiveData<String> = _avatar

    private val _holderAvatar1 = MutableLiveData<String>()
    val holderAvatar1: LiveData<String> = _holderAvatar1

    private val _holderAvatar2 = MutableLiveData<String>()
    val holderAvatar2: LiveData<String> = _holderAvatar2

    private val _holderAvatar3 = MutableLiveData<String>()
    val holderAvatar3: LiveData<String> = _holderAvatar3

    private val _holderNick1 = MutableLiveData<String>()
    val holderNick1: LiveData<String> = _holderNick1

    private val _holderNick2 = MutableLiveData<String>()
    val holderNick2: LiveData<String> = _holderNick2

    private val _shareUrl = MutableLiveData<String>()
    val shareUrl: LiveData<String> = _shareUrl

    /**
     * Shows zero until pullData succeeds, which then puts friendCount into both this text and
     * myFriends.
     */
    private val _friendsCount = MutableLiveData<String>().apply {
        value = "好友人数：" + "0" + "人"
    }
    val friendsCount: LiveData<String> = _friendsCount

    private val _myFriends = MutableLiveData<String>().apply {
        value = "我的好友：" + "0" + "位"
    }
    val myFriends: LiveData<String> = _myFriends

    private val _totalAmount = MutableLiveData<String>().apply {
        value = "0"
    }
    val totalAmount: LiveData<String> = _totalAmount

    private val _condition1 = MutableLiveData<String>().apply {
        value = getString(R.string.format_invite_condition, 0)
    }
    val condition1: LiveData<String> = _condition1

    private val _stepReward1 = MutableLiveData<String>().apply {
        value = "最高得" + 0 + "元"
    }
    val stepReward1: LiveData<String> = _stepReward1

    private val _stepReward2 = MutableLiveData<String>().apply {
        value = "最高得" + 0 + "元"
    }
    val stepReward2: LiveData<String> = _stepReward2

    private val _condition = MutableLiveData<String>().apply {
        value = getString(R.string.str_invite_desc, 0)
    }
    val condition: LiveData<String> = _condition

    /**
     * The use cases and their repositories are built only on first use, not when the view model is
     * created.
     */
    private val dataCase by lazy { InviteDataCase(InviteRepository.Share.repository) }

    private val shareUrlCase by lazy { ShareCase(ProfileRepository.Share.repository) }

    private val friendCase by lazy { FirstFriendCase(InviteRepository.Share.repository) }

    fun pullData() {
        dataCase(Unit, viewModelScope) {
            it.fold(::handleException) {
                // The whole model is published first, and the derived strings below are then set
                // from the same instance.
                _data.value = it
                _validFriendCondition.value = it.validPrenticeDesc
                _friendsCount.value = "好友人数：" + it.friendCount + "人"
                _myFriends.value = "我的好友：" + it.friendCount + "位"
                // Income goes through du, so a value of 12.5 shows as "12.5".
                _totalAmount.value = du.format(it.income)
                _condition1.value =
                    getString(R.string.format_invite_condition, it.validCondition)
                _condition.value = getString(R.string.str_invite_desc, it.validCondition)
                // Reward limits are converted by a factor of 10000 before display
                it.newCoopConf?.let { coop ->
                    _stepReward1.value = "最高得" + du.format(coop.firstLimit / 10000f) + "元"
                    _stepReward2.value = "最高得" + du.format(coop.secondLimit / 10000f) + "元"
                }
                // The success branch returns the model, so it yields a value of the same type as
                // the failure branch.
                it
            }
        }
    }

    fun fetchShareUrl() {
        shareUrlCase(Unit, viewModelScope) {
            it.fold(::handleException) {
                // A null url leaves any earlier share link in place.
                it.url?.let { url -> _shareUrl.value = url }
                it
            }
        }
    }

    fun listFriends() {
        // Asks for the first page with room for three entries, filtered by status 2.
        friendCase.invoke(
            hashMapOf<String, Any>(
                "pageIndex" to 1,
                "pageSize" to 3,
                "status" to 2
            ), viewModelScope
        ) {
            it.fold(::handleException) {
                // Slots are filled by index only for entries that exist, so with one friend the
                // second and third slots keep their earlier values, and the third slot has an
                // avatar but no nickname.
                it.friendList?.let { list ->
                    if (list.size > 0) {
                        _holderAvatar1.value = list[0].prenticeImg
                        _holderNick1.value = list[0].prenticeName
                    }
                    if (list.size > 1) {
                        _holderAvatar2.value = list[1].prenticeImg
                        _holderNick2.value = list[1].prenticeName
                    }
                    if (list.size > 2) {
                        _holderAvatar3.value = list[2].prenticeImg
                    }
                }
                it
            }
        }
    }
}
