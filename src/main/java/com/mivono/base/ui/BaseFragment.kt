/*
 * Base for fragments whose view is a data-binding layout. onCreateView inflates the layout and
 * ties it to the view lifecycle, then onViewStateRestored sets up the view model and calls onInit.
 * Clicks go to click and back presses to onBackPressed. Page navigation goes through the
 * activity's navigate helper, so pages opened from here are added over the hosting activity's
 * window.
 */
package com.mivono.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnimRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mivono.utils.Toast

/**
 * Fragment whose view is the data-binding layout [getLayoutId]. [onInit] runs after onViewCreated (overrides
 * included) has returned.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    open fun onInit() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view lifecycle, not the fragment's, so observers bound in the layout stop when
        // the view is destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setUpViewModel()
        onInit()
    }

    internal open fun setUpViewModel() {}

    final override fun onClick(v: View) = click(v)

    open fun click(v: View) {}

    /** Back press while this is the top page: closes it; return false to leave the press to the activity. */
    open fun onBackPressed(): Boolean {
        remove()
        return true
    }

    fun remove() {
        // isAdded avoids parentFragmentManager throwing for a detached fragment.
        // commitAllowingStateLoss lets the removal go through after state has been saved.
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    fun navigateFragment(
        cls: String,
        block: () -> Any?,
        bundle: Bundle? = null,
        onlyOnce: Boolean = true,
        @AnimRes enterAnim: Int = 0,
        @AnimRes exitAnim: Int = 0
    ) = requireActivity().navigate(cls, block, bundle, onlyOnce, enterAnim, exitAnim)

    fun navigateFragment(cls: String, block: () -> Any?) = navigateFragment(cls, block, null)

    fun mActivity(): FragmentActivity = requireActivity()

    fun toast(msg: CharSequence?) = Toast.show(msg)

    fun handleTokenExpired() {
        (activity as? NoBindActivity)?.handleTokenExpired()
    }
}
