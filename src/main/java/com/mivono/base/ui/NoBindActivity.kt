package com.mivono.base.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Root of the app's activities. Pages and overlays opened with [navigateFragment] are added over the whole
 * window; the top one gets the back press first.
 */
abstract class NoBindActivity : AppCompatActivity(), View.OnClickListener {

    /** The top fragment opened with navigateFragment (tab pages and other nested fragments never count). */
    val currentFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull { it.id == android.R.id.content }

    fun navigateFragment(
        cls: String,
        block: () -> Any?,
        bundle: Bundle? = null,
        onlyOnce: Boolean = true,
        @AnimRes enterAnim: Int = 0,
        @AnimRes exitAnim: Int = 0
    ) = navigate(cls, block, bundle, onlyOnce, enterAnim, exitAnim)

    fun navigateFragment(cls: String, block: () -> Any?) = navigateFragment(cls, block, null)

    final override fun onClick(v: View) = click(v)

    open fun click(view: View) {}

    open fun handleTokenExpired() {}

    override fun onBackPressed() {
        val top = currentFragment
        if (top is BaseFragment<*> && top.onBackPressed()) return
        super.onBackPressed()
    }
}

/**
 * Adds the fragment [block] returns (or, when it returns something else, a new instance of [cls]) over the
 * window with tag [cls]; with [onlyOnce] nothing happens while a fragment with that tag is shown.
 */
internal fun FragmentActivity.navigate(
    cls: String, block: () -> Any?, bundle: Bundle?, onlyOnce: Boolean, enterAnim: Int, exitAnim: Int
) {
    val manager = supportFragmentManager
    if (onlyOnce && manager.findFragmentByTag(cls) != null) return
    val fragment = block() as? Fragment ?: manager.fragmentFactory.instantiate(classLoader, cls)
    bundle?.let { fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(it) } }
    manager.beginTransaction().apply {
        if (enterAnim != 0 || exitAnim != 0) setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
    }.add(android.R.id.content, fragment, cls).commitAllowingStateLoss()
}
