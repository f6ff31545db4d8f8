/*
 * Binds one NovStory search result row. onCreate looks up the cover, title, description and add
 * button once, and onBind fills them from model(index) and loads the cover through Glide,
 * center-cropped with 6 dp rounded corners. setZhuiCall and setClickCall store the callbacks; both
 * are read only when a click fires, so setting them after a bind still takes effect.
 */
package com.velnomex.ddgs.business.story.djsearch.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.nov.api.model.NovStory
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.glide.GlideApp
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.MView.clickWithTrigger
import com.velnomex.ddgs.widget.recycerview.RecyclerView

/**
 * Search result row: cover, title, description; "加书架" calls zhuiCall, the row calls clickCall.
 */
class DjSearchHolder(val parent: ViewGroup, res: Int) : RecyclerView.ViewHolder<NovStory>(parent, res) {
    private var zhuiCall: ((NovStory) -> Unit)? = null
    private var clickCall: ((NovStory) -> Unit)? = null
    private lateinit var ivCover: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvDesc: TextView
    private lateinit var tvZhui: TextView

    fun setZhuiCall(call: (NovStory) -> Unit) {
        zhuiCall = call
    }

    fun setClickCall(call: (NovStory) -> Unit) {
        clickCall = call
    }

    override fun onCreate() {
        ivCover = itemView.findViewById(R.id.iv_cover)
        tvTitle = itemView.findViewById(R.id.tv_title)
        tvDesc = itemView.findViewById(R.id.tv_desc)
        tvZhui = itemView.findViewById(R.id.tv_zhui)
    }

    override fun onBind(index: Int) {
        // With no model at this index the row is left as it is.
        val story = model(index) ?: return
        tvTitle.text = story.title
        tvDesc.text = story.desc
        GlideApp.with(itemView).load(story.coverImage)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(Ui.dip2px(6))))
            .into(ivCover)
        // Listeners are replaced on every bind, so each click passes the story now shown in this
        // row, not one from an earlier bind.
        tvZhui.clickWithTrigger { zhuiCall?.invoke(story) }
        itemView.clickWithTrigger { clickCall?.invoke(story) }
    }
}
