/*
 * Pages a list of fragments in a view pager, with optional titles, and the list can be swapped
 * wholesale before the pager is told to rebuild. Both constructors throw on a null manager.
 */
package com.velnomex.ddgs.business.story.home.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyFragmentPagerAdapter : FragmentStatePagerAdapter {

    private var mFragment: MutableList<*>? = null
    private var mTitleList: List<String>? = null

    constructor(fm: FragmentManager?, fragments: MutableList<Fragment>?) : super(fm!!) {
        mFragment = fragments
    }

    constructor(fm: FragmentManager?, fragments: MutableList<*>?, titles: List<String>?) : super(fm!!) {
        mFragment = fragments
        mTitleList = titles
    }

    override fun getItem(position: Int): Fragment {
        // Each element must be a Fragment, because the list is untyped and is cast here.
        return mFragment!![position] as Fragment
    }

    override fun getCount(): Int {
        return mFragment!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null for every page when the adapter was built without titles.
        return mTitleList?.get(position)
    }

    //更新Fragment
    fun addFragmentList(fragments: MutableList<*>?) {
        // Empties the previously held list object itself before the new one is taken, so any
        // caller still holding that list sees it cleared.
        mFragment!!.clear()
        mFragment = null
        mFragment = fragments
        notifyDataSetChanged()
    }
}
