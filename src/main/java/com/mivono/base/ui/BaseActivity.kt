package com.mivono.base.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content is the data-binding layout [getLayoutId]; [onInit] runs once the content is set.
 */
abstract class BaseActivity<B : ViewDataBinding> : NoBindActivity() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    open fun onInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        setUpViewModel()
        onInit()
    }

    internal open fun setUpViewModel() {}
}
