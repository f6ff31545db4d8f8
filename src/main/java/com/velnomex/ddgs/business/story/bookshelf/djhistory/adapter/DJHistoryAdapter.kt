/*
 * Shows a fixed NovStory list in rows made by DjHistoryHolder.create, passing the adapter's click
 * callback to each holder before binding.
 */
package com.velnomex.ddgs.business.story.bookshelf.djhistory.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.nov.api.model.NovStory

class DJHistoryAdapter(val list: List<NovStory>): RecyclerView.Adapter<DjHistoryHolder>(){

    lateinit var clickListener: (NovStory)->Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DjHistoryHolder = DjHistoryHolder.create(parent)

    override fun onBindViewHolder(holder: DjHistoryHolder, position: Int) {
        // clickListener is lateinit, so it must be assigned before the first bind or this read
        // throws.
        holder.clickListener = clickListener
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int  = list.size
}
