/*
 * Binds a fixed list of NovStory items to bookshelf rows and hands the one shared click callback
 * to each holder just before it shows its item.
 */
package com.velnomex.ddgs.business.story.bookshelf.shelf.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.nov.api.model.NovStory

class BookShelfAdapter(
    val list: List<NovStory>,
) : RecyclerView.Adapter<BookShelfHolder>() {
    /**
     * onBindViewHolder reads this without a check, so it has to be assigned before the first row
     * binds or the read throws.
     */
    lateinit var clickListener: ((NovStory) -> Unit)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookShelfHolder {
        return BookShelfHolder.create(parent)
    }

    override fun onBindViewHolder(holder: BookShelfHolder, position: Int) {
        holder.clickListener = clickListener
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
