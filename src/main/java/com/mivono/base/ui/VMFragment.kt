package com.mivono.base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.mivono.base.vm.BaseViewModel
import kotlinx.coroutines.launch

/**
 * BaseFragment with a view model of [getVmType]. Before onInit: [createViewModel], then [bindViewModel]; the
 * model's failures go to [handleFailure] while the view lives.
 */
abstract class VMFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B>() {
    lateinit var viewModel: VM

    abstract fun getVmType(): Class<VM>?

    open fun bindViewModel() {}

    /**
     * 0: this fragment's own model, 1: the activity's, 2: its host's (the parent fragment; a page opened over the
     * activity has none and keeps its own, so pages opened one after another share no model).
     */
    open fun createViewModel(vmScope: Int): VM {
        val owner: ViewModelStoreOwner = when (vmScope) {
            1 -> requireActivity()
            2 -> parentFragment ?: this
            else -> this
        }
        return ViewModelProvider(owner)[getVmType()!!]
    }

    override fun setUpViewModel() {
        viewModel = createViewModel(0)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.failure.collect { handleFailure(it) } }
        bindViewModel()
    }

    open fun handleFailure(exception: Exception?) = showFailure(exception, ::handleTokenExpired)
}
