/*
 * Builds a floating reward panel from an inflated binding: a red-packet amount label, a draggable
 * progress widget, two one-shot reward animations and a banner ad slot. Host code assigns the
 * clickCash and clickProgress callbacks and pushes values in through updateMoney, setProgress and
 * setStrProgress. The progress widget follows the finger, turns a short touch into a clickProgress
 * call and snaps to the nearer screen side on release. showBanner and hideBanner share
 * pageGameAdBanner, so at most one banner is held at a time.
 */
package com.velnomex.ddgs.business.story.detail.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.coohua.adsdkgroup.callback.DislikeListener
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.extension.view.px2dp
import com.velnomex.ddgs.business.story.utils.AnimateUtil
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.common.extension.MView
import com.velnomex.ddgs.common.utils.Log
import com.velnomex.ddgs.databinding.DjDetailBdViewBinding
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.AdManager
import com.velnomex.ddgs.helper.ad.base.AdBanner
import kotlin.math.abs

class CsjDetailFunView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so every view reference is usable from
     * the init block on.
     */
    val mBind = DjDetailBdViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        Ui.show(mBind.rewardAnimatr)
        initListener()
        initDrag()
        // Progress is on a 0 to 1000 scale, so setProgress(500) fills half the bar.
        mBind.shapeProgress.max = 1000
    }

    private fun initListener() {
        with(MView) {
            mBind.tvRed.clickWithTrigger {
                // A tap before the host assigns clickCash does nothing instead of throwing
                // UninitializedPropertyAccessException.
                if (::clickCash.isInitialized) {
                    clickCash.invoke()
                }
            }
        }
    }

    /**
     * Both callbacks are assigned by the host after construction and are read only when the user
     * taps.
     */
    lateinit var clickCash: () -> Unit
    //拖拽过的小转盘点击
    lateinit var clickProgress: () -> Unit

    fun updateMoney(num: Long) {
        mBind.tvRed.text = with(ExtMange) { num.money10000() }
    }


    fun setProgress(progress: Int) {
        mBind.shapeProgress.progress = progress
    }

    fun setStrProgress(show: String) {

        mBind.tvProgress.text = show
    }

    //中间的红包打开金额模拟
    fun startAnimeRed(num: Long, call: () -> Unit) {
        // The reward group is made invisible rather than gone at the end, so its layout space
        // stays reserved; call runs only once the animation finishes.
        Ui.show(mBind.gourpReward)
        mBind.tvRedReward.text = "+" + with(ExtMange) { num.money10000() }
        mBind.rewardAnimatr.startRedbagAnimator(mBind.tvRed, mBind.tvRedReward) {
            Ui.invisible(mBind.gourpReward)
            call.invoke()
        }
    }

    //代码模拟dialog里的轮盘动画
    fun animationUp(num: Long, call: () -> Unit) {
        // The same formatted amount as updateMoney with a plus sign in front; the label is hidden
        // again before call runs.
        mBind.tvAnimation.text = "+" + with(ExtMange) { num.money10000() }

        Ui.show(mBind.tvAnimation)
        Log.d("动画更新1==")
        with(AnimateUtil) {
            lunpanUpNum(mBind.tvAnimation) {
                Log.d("动画更新2==")

                Ui.hide(mBind.tvAnimation)
                call.invoke()

            }
        }
    }


    private fun initDrag() {
        val padding = Ui.dip2px(14)
        mBind.clProgress.setOnTouchListener(object : OnTouchListener {
            // Offset from the finger's raw screen position to the view's position, taken on
            // ACTION_DOWN so the view keeps its grip point instead of jumping under the finger.
            private var dX = 0f
            private var dY = 0f

            var newY = 0f
            var newX = 0f
            private var startX = 0f
            private var startY = 0f
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    startX = v!!.x
                    startY = v.y
                    dX = v.x - event.rawX
                    dY = v.y - event.rawY
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    newX = event.rawX + dX
                    newY = event.rawY + dY
                    // Zero duration moves the view at once, so it tracks every move event.
                    mBind.clProgress.animate().x(newX).y(newY).setDuration(0).start()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    val moveX: Float = abs(v!!.x - startX)
                    val moveY: Float = abs(v.y - startY)
                    // Less than 20 px of travel on both axes counts as a tap and fires
                    // clickProgress instead of snapping.
                    if (moveX < 20 && moveY < 20) {
                        initPanClick()
                    } else {
                        // Only the top edge is clamped; the vertical position is otherwise kept as
                        // dragged.
                        if (newY < 0) {
                            newY = 0.0f
                        }

                        // Snaps to the side that holds the view's centre. With a 1080 px screen
                        // and a 200 px view the threshold is 440: newX 300 goes to x = padding,
                        // newX 600 goes to 1080 - 200 - padding.
                        if (newX < Ui.getScreenWidth() / 2 - v.width / 2) {
                            mBind.clProgress.animate().x(padding.toFloat()).y(newY)
                                .setDuration(200).start()
                        } else {
                            mBind.clProgress.animate()
                                .x((Ui.getScreenWidth() - v.width).toFloat() - padding).y(
                                    newY
                                ).setDuration(200).start()
                        }
                    }

                }

                // Consuming every event keeps the move and up events coming to this listener.
                return true
            }
        })
    }


    private var pageGameAdBanner: AdBanner? = null
    fun showBanner() {
        val screenWidth = Ui.getScreenWidth()
        Ui.hide(mBind.rlBannerAd)
        // Destroying the old banner first keeps only one alive when showBanner is called again.
        if (pageGameAdBanner != null) {
            pageGameAdBanner?.destroy()
            pageGameAdBanner = null
        }
        // With no config or no banner id nothing loads and the slot stays hidden. The Activity
        // casts require this view to be created from an Activity context.
        GlobalInstance.config?.adConf()?.banner?.let { adId ->
            pageGameAdBanner =
                AdBanner.with(
                    context as Activity, "banner", 0,
                    mBind.includeBannerAd.gdtAdContainer, adId, screenWidth.px2dp(), 70
                )
                    .successCall {
                        if (it != null) {
                            AdManager.getDelegate(it.renderType)?.renderAd(
                                it,
                                context as Activity,
                                mBind.includeBannerAd.gdtAdContainer
                            )
                            Ui.show(mBind.rlBannerAd)
                            // Either dismissal choice only hides the slot; the banner object is
                            // kept until hideBanner or the next showBanner.
                            it.setDislikeListener(object : DislikeListener {
                                override fun onSelected(position: Int, value: String) {
                                    Ui.hide(mBind.rlBannerAd)
                                }

                                override fun onCancel() {
                                    Ui.hide(mBind.rlBannerAd)
                                }

                            })
                        }

                    }
                    .errorCall {
                        Ui.hide(mBind.rlBannerAd)
                    }
                    .load(false)


        }
    }

    fun hideBanner() {
        if (pageGameAdBanner != null) {
            pageGameAdBanner?.destroy()
            pageGameAdBanner = null
        }
        Ui.hide(mBind.rlBannerAd)
    }

    //拖拽过的小转盘点击
    private fun initPanClick() {
        if (::clickProgress.isInitialized) {
            clickProgress.invoke()
        }
    }


}
