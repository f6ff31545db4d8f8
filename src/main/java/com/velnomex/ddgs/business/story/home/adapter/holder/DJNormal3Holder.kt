/*
 * Binds one story entry into a card showing the title, the description, a cash figure and chapter
 * count derived from the story's total, and a rounded cover image. Tapping the card reports the
 * story to clickListener. Description height depends on the title's rendered line count, so it is
 * set in a one-shot pre-draw callback once the title text is laid out.
 */
package com.velnomex.ddgs.business.story.home.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.nov.api.model.NovStory
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.glide.GlideApp
import com.velnomex.ddgs.business.story.models.DjHomeData
import com.velnomex.ddgs.common.extension.MView.clickWithTrigger
import com.velnomex.ddgs.common.utils.HSpannable
import com.velnomex.ddgs.databinding.DjHolderHome3Binding

/**
 * 普通剧集
 */
class DJNormal3Holder(val bind: DjHolderHome3Binding) :
    RecyclerView.ViewHolder(bind.root) {
    /**
     * Corner radius for the cover, in pixels.
     */
    val dp_8 = Ui.dip2px(8)
    lateinit var clickListener: (NovStory) -> Unit
    fun bindData(data: DjHomeData?) {

        // When the entry or its story is null, nothing is rebound, and a recycled view keeps the
        // previous story's content.
        data?.run {
            this.data?.apply {
                bind.tvTubeName.text = this.title
                bind.tvTubeName.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener is removed first so the callback runs for one draw only,
                        // since a new listener is added on every bind.
                        bind.tvTubeName.viewTreeObserver.removeOnPreDrawListener(this)
                        // 标题超过一行时描述只显示一行,否则显示两行
                        bind.tvDesc.apply {
                            if (bind.tvTubeName.lineCount > 1) {
                                maxLines = 1
                            } else {
                                maxLines = 2
                            }
                        }
                        // Returning false cancels this frame, so the view is drawn again with the
                        // new maxLines.
                        return false
                    }
                })
                bind.tvDesc.text = this.desc

                // Uses integer arithmetic, so a total of 15 gives 45 / 2 = 22, which is shown as
                // "22元 最多".
                val maxCash = total * 3 / 2
                val content = "${maxCash}元 最多"

                // Size 8 applies to the last two characters, which are the trailing label after
                // the amount.
                bind.tvMaxCash.text = HSpannable.with(content)
                    .size(8, content.length - 2, content.length)
                    .toSpannable()
                bind.tvState.text = "共${total}章"
                GlideApp.with(bind.root)
                    .load(this.coverImage)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(dp_8)
                        )
                    )
                    .into(bind.riAvatar)
                bind.root.clickWithTrigger() {
                    // Checks initialization because reading an unassigned lateinit property
                    // throws, so clicks are ignored until a listener is set.
                    if (this@DJNormal3Holder::clickListener.isInitialized) {
                        clickListener.invoke(this)
                    }
                }
            }
        }
    }

    companion object {


        fun create(parent: ViewGroup): DJNormal3Holder {
            return DJNormal3Holder(
                DjHolderHome3Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
