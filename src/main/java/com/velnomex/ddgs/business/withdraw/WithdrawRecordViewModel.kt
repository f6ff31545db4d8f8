/*
 * Loads the withdraw record list into data. listWithdraw runs the repository call on
 * Dispatchers.IO inside viewModelScope; back on the scope's main dispatcher, fold either passes
 * the error to handleException or sets the list.
 */
package com.velnomex.ddgs.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.velnomex.ddgs.entity.WithdrawRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawRecordViewModel : BaseViewModel() {
    private val repository by lazy { WithdrawRepository.Network() }

    private val _data = MutableLiveData<List<WithdrawRecord>>()
    val data: LiveData<List<WithdrawRecord>> = _data

    /** Gold-withdraw orders; from (the page that opened the list) does not change them. */
    fun listWithdraw(from: Int) {
        viewModelScope.launch {
            // Setting value directly works because fold runs after withContext has returned to the
            // main dispatcher.
            withContext(Dispatchers.IO) { repository.listWithdrawRecord() }
                .fold(::handleException) { l -> _data.value = l; l }
        }
    }
}
