/*
 * Reader banner slot that inflates its layout into itself, reserves a 70dp height and fills an
 * inner container with a banner ad. showBanner releases any earlier ad, hides the slot and
 * requests a new ad at screen width in dp by 70. The slot becomes visible only after a successful
 * render. hideBanner collapses the height to zero, asks for a new layout pass and releases the ad.
 */
package com.velnomex.ddgs.business.story.detail.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.bytedance.sdk.nov.api.widget.AbsBannerView
import com.coohua.adsdkgroup.callback.DislikeListener
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.extension.view.px2dp
import com.velnomex.ddgs.databinding.ViewReaderBannerBinding
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.AdManager
import com.velnomex.ddgs.helper.ad.base.AdBanner

class BannerView : AbsBannerView {
    val mBind: ViewReaderBannerBinding

    constructor(
        context: Context, attrs: AttributeSet? = null
    ) : super(context, attrs) {
        mBind = ViewReaderBannerBinding.inflate(LayoutInflater.from(context), this, true)
        measureHeight = Ui.dip2px(70)
        banner = mBind.rlBannerAd
        adView = mBind.includeBannerAd.gdtAdContainer as ViewGroup
    }

    override var measureHeight: Int
    var banner: RelativeLayout?
    var adView: ViewGroup?
    private var pageGameAdBanner: AdBanner? = null

    override fun updateByTheme(currentThemeColor: Int) {}

    fun showBanner() {
        val screenWidth = Ui.getScreenWidth()
        // The slot stays hidden until a load succeeds, so a failed or pending request never shows
        // an empty strip.
        Ui.hide(banner)
        // Destroying the old banner first keeps at most one live ad per view across repeated
        // calls.
        pageGameAdBanner?.let {
            it.destroy()
            pageGameAdBanner = null
        }

        // With no config or no banner entry, nothing is requested and the slot stays hidden.
        GlobalInstance.config?.adConf()?.banner?.let { adp ->
            pageGameAdBanner = AdBanner
                .with(
                    this@BannerView.context as Activity,
                    "banner",
                    0,
                    adView,
                    adp, px2dp(screenWidth), 70
                )
                .successCall {
                    it?.let { data ->
                        AdManager.getDelegate(data.renderType)?.run {
                            renderAd(data, this@BannerView.context as Activity, this@BannerView.adView)
                        }
                        Ui.show(banner)
                        // A dislike or cancel only hides the slot, and the ad object lives on
                        // until the next showBanner or hideBanner.
                        data.dislikeListener = (object : DislikeListener {
                            override fun onSelected(position: Int, value: String) {
                                Ui.hide(banner)
                            }

                            override fun onCancel() {
                                Ui.hide(banner)
                            }
                        })
                    }
                }
                .errorCall {
                    Ui.hide(banner)
                }
                .load(false)
        }
    }

    fun hideBanner() {
        // Setting the height to zero and then calling requestLayout lets the next layout pass see
        // the collapsed height.
        measureHeight = 0
        this@BannerView.requestLayout()

        pageGameAdBanner?.let {
            it.destroy()
            pageGameAdBanner = null
        }
        Ui.hide(banner)
    }
}
