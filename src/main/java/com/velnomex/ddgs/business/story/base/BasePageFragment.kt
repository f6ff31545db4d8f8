/*
 * Base for the story tab pages: onCreateView builds the subclass binding, then onViewCreated calls
 * bindViewModel() before onViewMCreated(), so observers exist before page setup runs. onAttach
 * keeps the host activity and registers the back callback. onResume reports the page name to HHit
 * when it is non-empty, and onPause calls pageHide().
 */
package com.velnomex.ddgs.business.story.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.velnomex.ddgs.helper.hit.HHit

/**
 * Base of the story tab pages: builds the view binding, then bindViewModel() and onViewMCreated().
 */
abstract class BasePageFragment<VB : ViewBinding> : Fragment() {
    protected val TAG: String = javaClass.simpleName

    lateinit var mBinding: VB
    lateinit var mActivity: FragmentActivity

    /**
     * Starts enabled, so while this fragment is started it gets back presses before the activity's
     * own handling.
     */
    val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBack()
    }

    abstract fun bindViewModel()

    abstract fun createPageBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    abstract fun onViewMCreated(view: View, savedInstanceState: Bundle?)

    abstract fun fragmentId(): Int

    protected abstract fun setPageName(): String

    open fun pageHide() {}

    open fun pageNumber(): Int = 0

    open fun pageTabName(): String = ""

    open fun pageTabResource(): Int = 0

    /** Back press while the callback is enabled: by default step aside and pass the press on. */
    open fun handleBack() {
        // The callback must be off first, or the dispatcher would send the forwarded press
        // straight back here; once off it stays off unless a subclass turns it on again.
        mBackPressedCallback.isEnabled = false
        mActivity.onBackPressedDispatcher.onBackPressed()
    }

    fun <T : ViewModel> getActivityScopeViewModel(cls: Class<T>): T = ViewModelProvider(requireActivity())[cls]

    fun <T : ViewModel> getFragmentScopeViewModel(cls: Class<T>): T = ViewModelProvider(this)[cls]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        mActivity.onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = createPageBinding(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View models are bound first so that onViewMCreated can already use them.
        bindViewModel()
        onViewMCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // An empty page name skips the page-view report.
        setPageName().takeIf { it.isNotEmpty() }?.let { HHit.appPageView(it) }
    }

    override fun onPause() {
        super.onPause()
        pageHide()
    }
}
