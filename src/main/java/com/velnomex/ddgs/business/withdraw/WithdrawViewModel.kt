/*
 * Backs the gold, yuanbao and invite-earnings withdraw screens. Each public method runs one use
 * case or repository call in viewModelScope. On success the result goes to the matching LiveData
 * or callback; errors go to handleException. All cases share one lazily created Network
 * repository, and withdraw reloads the invite data after success so getInviteData observers see
 * the new state.
 */
package com.velnomex.ddgs.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.mivono.utils.Toast
import com.velnomex.ddgs.entity.CashBean
import com.velnomex.ddgs.entity.InviteWithdrawRecord
import com.velnomex.ddgs.entity.WithdrawData
import com.velnomex.ddgs.entity.YbWithdrawEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gold withdraw page (data, withdrawResult), yuanbao page (ybData), invite-earnings withdraw
 * (getInviteData, recordList).
 */
class WithdrawViewModel : BaseViewModel() {
    private val repository by lazy { WithdrawRepository.Network() }
    private val listCase by lazy { WithdrawListCase(repository) }
    private val ybListCase by lazy { WithdrawYbListCase(repository) }
    private val ybCase by lazy { WithdrawYbCase(repository) }
    private val bigRewardCase by lazy { BigRewardCase(repository) }
    private val dataCase by lazy { WithdrawDataCase(repository) }
    private val withdrawCase by lazy { WithdrawCase(repository) }

    private val _data = MutableLiveData<CashBean>()
    val data: LiveData<CashBean> = _data

    /** Amount of the last gold withdrawal, 1/10000 yuan. */
    private val _withdrawResult = MutableLiveData<Int>()
    val withdrawResult: LiveData<Int> = _withdrawResult

    private val _ybData = MutableLiveData<YbWithdrawEntity>()
    val ybData: LiveData<YbWithdrawEntity> = _ybData

    /**
     * Exposed only through getInviteData(), which returns it as read-only LiveData.
     */
    private val _inviteData = MutableLiveData<WithdrawData>()

    private val _recordList = MutableLiveData<List<InviteWithdrawRecord>>()
    val recordList: LiveData<List<InviteWithdrawRecord>> = _recordList

    fun getInviteData(): LiveData<WithdrawData> = _inviteData

    fun listWithdraw() {
        listCase(Unit, viewModelScope) { it.fold(::handleException) { d -> _data.value = d; d } }
    }

    fun withdrawByYb() {
        // Only the cash field of the yuanbao withdraw result reaches withdrawResult.
        ybCase(Unit, viewModelScope) { it.fold(::handleException) { r -> _withdrawResult.value = r.cash; r } }
    }

    fun bigRewardCash(id: Long, call: (Long) -> Unit) {
        // The Int from the repository is widened to Long for the caller; on error call is never
        // invoked.
        bigRewardCase(WithdrawParams(id), viewModelScope) { it.fold(::handleException) { r -> call(r.toLong()) } }
    }

    fun listYbData() {
        ybListCase(Unit, viewModelScope) { it.fold(::handleException) { d -> _ybData.value = d; d } }
    }

    fun listData() {
        dataCase(Unit, viewModelScope) { it.fold(::handleException) { d -> _inviteData.value = d; d } }
    }

    fun withdraw(productId: Int) {
        withdrawCase(productId, viewModelScope) {
            it.fold(::handleException) {
                Toast.show("提现申请已提交")
                // The reload refreshes _inviteData; the toast appears before that reload finishes.
                listData()
            }
        }
    }

    fun listRecord() {
        // Calls the repository directly on Dispatchers.IO instead of through a use case, then sets
        // the list on viewModelScope's main dispatcher.
        viewModelScope.launch {
            withContext(Dispatchers.IO) { repository.listRecord() }
                .fold(::handleException) { l -> _recordList.value = l; l }
        }
    }
}
