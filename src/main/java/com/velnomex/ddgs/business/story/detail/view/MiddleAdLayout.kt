/*
 * Fills a chapter-break ad page with a static image ad that starts loading as soon as the view is
 * constructed. loadAd requests the ad through AdImage, renders a successful result into the
 * included container through the delegate for its render type, and reveals the wrapper.
 * hideAdImage hides that wrapper again on a null result, an error, a dislike choice or a template
 * close. Theme updates and measuring add nothing to the base class.
 */
package com.velnomex.ddgs.business.story.detail.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.nov.api.widget.AbsAdPage
import com.coohua.adsdkgroup.callback.DislikeListener
import com.coohua.adsdkgroup.callback.TemplateEventListener
import com.coohua.adsdkgroup.utils.Ui
import com.velnomex.ddgs.databinding.ViewMiddleAdReaderBinding
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.AdManager
import com.velnomex.ddgs.helper.ad.base.AdImage

class MiddleAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAdPage(context, attrs, defStyleAttr) {


    val mBind = ViewMiddleAdReaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        loadAd()
    }

    private fun loadAd() {
        // Keeps a 351 by 241 request size: 351 * 0.6875 = 241.3125, truncated by toInt.
        val height = 351 * 0.6875f
        // Without a config or a static image id no request is made and the wrapper keeps its
        // inflated visibility. The Activity casts require an Activity context.
        GlobalInstance.config?.adConf()?.staticImage?.let {


            AdImage.with(
                context as Activity, "章间静态图", 0, mBind.includeImgAd.gdtAdContainer, it,
                351, height.toInt()
            )
                .errorCall {
                }
                .successCall {
                    // A success carrying no ad is handled the same as a failure.
                    if (it == null) {
                        hideAdImage()
                    } else {
                        AdManager.getDelegate(it.renderType)?.renderAd(
                            it,
                            context as Activity,
                            mBind.includeImgAd.gdtAdContainer
                        )
                        Ui.show(mBind.rlImgAd)
                        // Only render type 3 gets the dislike and template listeners, so only that
                        // type can hide itself after being shown.
                        if (it.renderType == 3) {
                            it.setDislikeListener(object : DislikeListener {
                                override fun onSelected(position: Int, value: String) {
                                    hideAdImage()
                                }

                                override fun onCancel() {
                                    hideAdImage()
                                }

                            })
                            it.setTemplateEventListener(object : TemplateEventListener {
                                override fun onAdFail(reason: String?) {

                                }

                                override fun onRenderFail() {

                                }

                                override fun onAdShow() {

                                }

                                override fun onAdClick() {

                                }

                                // Closing the template ad hides the wrapper; the other template
                                // events are ignored.
                                override fun onADClosed() {
                                    hideAdImage()
                                }

                                override fun onAdLoad() {

                                }

                            })
                        }
                    }
                }
                .errorCall {
                    hideAdImage()
                }
                .load(false)
        }
    }

    fun hideAdImage() {
        Ui.hide(mBind.rlImgAd)
    }

    /**
     * Stores each TextView's text colour list, or any other view's background, in that view's tag,
     * replacing whatever tag it held.
     */
    private fun saveDefaultColor(vararg views: View?) {
        if (views == null) return
        for (view in views) {
            if (view is TextView) {
                view.tag = view.textColors
            } else {
                view!!.tag = view.background
            }
        }
    }


    override fun updateByTheme(themeColor: Int) {
    }

    /**
     * Passes measurement straight to the base class with nothing added.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
