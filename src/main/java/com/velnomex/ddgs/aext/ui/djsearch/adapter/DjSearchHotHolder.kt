/*
 * Binds one hot-search term to a text view, adds a fire icon only to the first entry, and passes
 * the term to clickCall on a click, if a callback has been assigned.
 */
package com.velnomex.ddgs.aext.ui.djsearch.adapter

import android.view.ViewGroup
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.MView.clickWithTrigger
import com.velnomex.ddgs.databinding.LayoutItemSearchHotBinding
import com.velnomex.ddgs.widget.recycerview.RecyclerView

class DjSearchHotHolder(val parent: ViewGroup, res: Int) :
    RecyclerView.ViewHolder<String>(parent, res) {
    lateinit var bind: LayoutItemSearchHotBinding
    lateinit var clickCall: ((String) -> Unit)

    override fun onCreate() {
        bind = LayoutItemSearchHotBinding.bind(itemView)
    }


    override fun onBind(index: Int) {
        val data = model(index)
        data?.run {
            // Passing 0 for other rows clears an icon left over when a recycled view previously
            // showed index 0.
            bind.tvHot.setCompoundDrawablesWithIntrinsicBounds(
                if (index == 0) R.mipmap.ic_search_huo else 0, 0, 0, 0
            )
            bind.tvHot.text = this
            bind.tvHot.clickWithTrigger {
                // Guards against an uninitialized-property exception when no callback was set.
                if (this@DjSearchHotHolder::clickCall.isInitialized) {
                    clickCall.invoke(data)
                }
            }
        }
    }

}
