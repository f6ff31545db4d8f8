package com.mivono.base.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.utils.Toast
import kotlinx.coroutines.launch
import androidx.databinding.ViewDataBinding

/**
 * BaseActivity with a view model of [getVmType] from the activity's own store (fragments reach the same one
 * with ViewModelProvider(activity)); the model's failures go to [handleFailure].
 */
abstract class VMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B>() {
    lateinit var viewModel: VM

    abstract fun getVmType(): Class<VM>?

    open fun bindViewModel() {}

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this)[getVmType()!!]
        lifecycleScope.launch { viewModel.failure.collect { handleFailure(it) } }
        bindViewModel()
    }

    open fun handleFailure(exception: Exception?) = showFailure(exception, ::handleTokenExpired)
}

/**
 * Network and server failures show their message, 401 means the accessKey is no longer valid.
 */
internal fun showFailure(exception: Exception?, tokenExpired: () -> Unit) {
    when {
        exception is ClientException && exception.code == 401 -> tokenExpired()
        exception is NetworkException || exception is ServerException || exception is ClientException ->
            Toast.show(exception.message)
        else -> Toast.show("数据异常，请稍后再试~")
    }
}
