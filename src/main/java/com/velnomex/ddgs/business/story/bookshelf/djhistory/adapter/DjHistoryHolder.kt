/*
 * Binds one NovStory to a row. It loads the cover with a center crop and rounded corners, shows
 * the title and chapter progress, and sends row clicks to clickListener. The adapter sets
 * clickListener before each bindData call. create inflates the row layout without attaching it to
 * the parent, as RecyclerView expects.
 */
package com.velnomex.ddgs.business.story.bookshelf.djhistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.nov.api.model.NovStory
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.glide.GlideApp
import com.velnomex.ddgs.databinding.DjHistoryItemHolderBinding

class DjHistoryHolder(val bind: DjHistoryItemHolderBinding): RecyclerView.ViewHolder(bind.root) {

    lateinit var clickListener: (NovStory)->Unit

    /**
     * Corner radius in pixels, converted from 8 dp once for each holder.
     */
    val dp_8 = Ui.dip2px(8)

    fun bindData(data: NovStory?) {

        // A null item returns early, leaving the row's earlier image, texts and click handler in
        // place.
        data ?: return

        GlideApp.with(bind.root)
            .load(data.coverImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(dp_8)
                )
            )
            .into(bind.ivDrama)

        bind.tvTitle.text = data.title
        bind.tvCurrent.text = "读到第${data.index}章"
        bind.tvTotal.text = "${data.total}章"

        bind.root.setOnClickListener {
            // The guard stops a click from throwing when no listener was ever assigned.
            if (this::clickListener.isInitialized)
                clickListener(data)
        }
    }

    companion object{
        fun create(parent: ViewGroup): DjHistoryHolder {
            return DjHistoryHolder(
                DjHistoryItemHolderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
        }
    }
}
