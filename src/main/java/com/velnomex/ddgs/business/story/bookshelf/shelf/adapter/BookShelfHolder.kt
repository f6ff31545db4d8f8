/*
 * Draws one bookshelf row: a Glide cover, center-cropped with rounded corners, plus the title, the
 * chapter reached and the chapter total. The adapter sets clickListener before calling bindData,
 * and a tap on the row passes the bound story to it.
 */
package com.velnomex.ddgs.business.story.bookshelf.shelf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.nov.api.model.NovStory
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.glide.GlideApp
import com.velnomex.ddgs.databinding.BookShelfItemBinding

class BookShelfHolder(val bind: BookShelfItemBinding) :
    RecyclerView.ViewHolder(bind.root) {

    /**
     * Corner radius for the cover, converted from 8dp to pixels once per holder.
     */
    val dp_8 = Ui.dip2px(8)

    lateinit var clickListener: ((NovStory) -> Unit)

    companion object {
        fun create(parent: ViewGroup): BookShelfHolder {
            // Inflated without attaching, because RecyclerView adds the row to its parent itself.
            val view = BookShelfItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return BookShelfHolder(view)
        }
    }

    /**
     * A null story changes nothing, so the row keeps the views and the click handler from whatever
     * it showed before.
     */
    fun bindData(data: NovStory?) {
        data?.let {
            GlideApp.with(bind.root)
                .load(data.coverImage)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(dp_8)))
                .into(bind.ivDrama)

            bind.tvTitle.text = data.title
            bind.tvCurrent.text = "读到第${data.index}章"
            bind.tvTotal.text = "${data.total}章"

            // The check keeps a tap harmless if no listener was ever assigned.
            bind.root.setOnClickListener { if (this::clickListener.isInitialized) clickListener(data) }
        }
    }
}
