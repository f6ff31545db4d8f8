/*
 * Adapter for FilmImp rows that takes each row's view type from the item's own itemType, then
 * builds the holder from that type.
 */
package com.velnomex.ddgs.business.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.mivono.base.adapter.BaseAdapter
import com.velnomex.ddgs.R
import com.velnomex.ddgs.entity.FilmImp

class FilmAdapter constructor(
    @LayoutRes layoutId: Int
) : BaseAdapter<FilmImp>(layoutId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FilmImp> {
        // Only TYPE_ITEM uses the adapter's own layout. Every other type gets item_film_title.
        return if (viewType == FilmHome.TYPE_ITEM) super.onCreateViewHolder(parent, viewType)
        else BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_film_title, parent, false)
        )
    }

    /**
     * Indexes data directly, so position must lie within the list.
     */
    override fun getItemViewType(position: Int): Int = data[position].itemType
}
