/*
 * Loads a static image ad into a list row sized from the screen width, then shows the row when the
 * ad loads and hides it on load failure, dislike or close. Sizes are computed in pixels and
 * converted to dp for the loader. The result's render type picks a render delegate, and type 3
 * results also get listeners that hide the row. Nothing is loaded when the global config or its ad
 * settings are absent.
 */
package com.velnomex.ddgs.business.story.home.adapter.holder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.coohua.adsdkgroup.callback.DislikeListener
import com.coohua.adsdkgroup.callback.TemplateEventListener
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.extension.view.px2dp
import com.velnomex.ddgs.databinding.DjHolderAdImgBinding
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.AdManager
import com.velnomex.ddgs.helper.ad.base.AdImage

// 图片广告
class DJImgAdHolder(val bind: DjHolderAdImgBinding) : RecyclerView.ViewHolder(bind.root) {
    fun bindData() {
        // The row width is the screen width less 10 dp converted to pixels.
        val itemWidth = Ui.getScreenWidth() - Ui.dip2px(10)
        // Height keeps a fixed 0.6875 ratio, so a 1000 px width gives 687.5, which is passed on as
        // 687 after toInt.
        val itemHeight = itemWidth * 0.6875f
        // Throws if the row's context is not an Activity.
        val activity = bind.root.context as Activity
        GlobalInstance.config?.adConf()?.staticImage?.let { staticImage ->
            AdImage.with(activity,
                "首页静态图广告",
                0,
                bind.includeImgAd.gdtAdContainer,
                staticImage,
                px2dp(itemWidth),
                px2dp(itemHeight.toInt())
            )
                .successCall {
                    // When no delegate exists for the render type, nothing is rendered, but the
                    // row is still shown below.
                    AdManager.getDelegate(it.renderType)?.renderAd(
                        it,
                        activity,
                        bind.includeImgAd.gdtAdContainer
                    )

                    Ui.show(bind.rlImgAd)
                    // Hiding on dislike or close is wired up only for render type 3.
                    if (it.renderType == 3) {
                        it.setDislikeListener(object : DislikeListener {
                            override fun onSelected(position: Int, value: String) {
                                hideAdImage()
                            }

                            override fun onCancel() {
                            }

                        })
                        it.setTemplateEventListener(object : TemplateEventListener {
                            override fun onAdLoad() {
                            }

                            override fun onAdFail(reason: String?) {
                            }

                            override fun onAdShow() {
                            }

                            override fun onADClosed() {
                                hideAdImage()
                            }

                            override fun onAdClick() {

                            }

                            override fun onRenderFail() {
                            }

                        })

                    }
                }.errorCall {
                // A failed load hides the row rather than leaving an empty space.
                hideAdImage()
            }.load(false)
        }
    }

    /**
     * Hides only the outer row view and leaves the ad container inside it as it is.
     */
    private fun hideAdImage() {
        Ui.hide(bind.rlImgAd)
    }

    companion object {
        fun create(parent: ViewGroup): DJImgAdHolder {
            return DJImgAdHolder(
                DjHolderAdImgBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
