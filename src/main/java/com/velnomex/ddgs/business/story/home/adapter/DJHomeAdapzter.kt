/*
 * Feeds a RecyclerView from a fixed list of home entries, using each entry's type both as the view
 * type and to pick a holder. The image-ad type gets an ad holder that loads its own content, and
 * every other type gets the episode holder bound to that entry. The story click callback must be
 * assigned before the first bind, because binding copies it into each episode holder.
 */
package com.velnomex.ddgs.business.story.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.nov.api.model.NovStory
import com.velnomex.ddgs.business.story.home.adapter.holder.DJImgAdHolder
import com.velnomex.ddgs.business.story.home.adapter.holder.DJNormal3Holder
import com.velnomex.ddgs.business.story.models.DjHomeData

class DJHomeAdapzter(val list: List<DjHomeData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var clickListener: (NovStory) -> Unit
    lateinit var moreListener: (Int) -> Unit
    lateinit var selectedTabListener: (String) -> Unit


    /**
     * The type constants in the companion object are the values expected here.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // Any type other than TYPE_IMG_AD falls through to the episode holder, for example
            // TYPE_TITLE (1) or TYPE_DRAMA_ITEM (4).
            TYPE_IMG_AD -> DJImgAdHolder.create(parent)
            else -> DJNormal3Holder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is DJNormal3Holder -> {
                
                // Reading the lateinit clickListener throws if it was never assigned.
                holder.clickListener =clickListener
                holder.bindData(list[position])
            }

            is DJImgAdHolder -> {
                // The ad holder takes no entry data, so its content comes only from the global ad
                // config.
                holder.bindData()
            }

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DjHomeData>() {
            override fun areItemsTheSame(oldItem: DjHomeData, newItem: DjHomeData): Boolean {
                // Only drama entries are compared by story id, and entries of any other type
                // always count as the same item.
                return when (oldItem.type) {
                    TYPE_DRAMA_ITEM -> oldItem.data?.id == newItem.data?.id
                    else -> true
                }
            }

            override fun areContentsTheSame(oldItem: DjHomeData, newItem: DjHomeData): Boolean {
                return when (oldItem.type) {
                    // Drama entries compare by whole-entry equality, while any other type is
                    // always reported as unchanged.
                    TYPE_DRAMA_ITEM -> oldItem == newItem
                    else -> true
                }
            }
        }

        const val CHANGE_ITEM = "change_item"

        // 标题
        const val TYPE_TITLE = 1

        // 播放历史
        const val TYPE_HISTORY = 2

        //  Tab
        const val TYPE_TAB = 3

        // 剧集
        const val TYPE_DRAMA_ITEM = 4

        // 广点通 图片
        const val TYPE_IMG_AD = 5
    }

}
