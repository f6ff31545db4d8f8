/*
 * Builds the overlay of a video page. init inflates the layout into this view, wires the click
 * targets and starts the record spin. setVideoData fills the avatar, text and counts from a
 * VideoBean and keeps a reference to it. Like and follow clicks then change that same bean in
 * place, so the changed state is visible to whoever shares it. Clicks before setListener are
 * ignored, and like/follow only change the bean after setVideoData.
 */
package com.velnomex.ddgs.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.custom.OnVideoControllerListener
import com.velnomex.ddgs.common.utils.AutoLinkHerfManager
import com.velnomex.ddgs.common.utils.NumUtils
import com.velnomex.ddgs.databinding.ViewControllerBinding
import com.velnomex.ddgs.entity.VideoBean

/**
 * @describe: this is 播放界面的控制栏
 */
class ControllerView : RelativeLayout, View.OnClickListener {


    private var binding: ViewControllerBinding? = null
    private var listener: OnVideoControllerListener? = null
    private var videoData: VideoBean? = null

    /**
     * This is the only constructor, so the view is built from layout XML or with explicit
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated layout becomes this RelativeLayout's child.
        binding = DataBindingUtil.inflate<ViewControllerBinding>(
            LayoutInflater.from(context), R.layout.view_controller, this, true
        )
        binding?.ivHead?.setOnClickListener(this)
        binding?.ivComment?.setOnClickListener(this)
        binding?.ivShare?.setOnClickListener(this)
        binding?.rlLike?.setOnClickListener(this)
        binding?.ivFocus?.setOnClickListener(this)

        // Spinning starts at creation, before any video data is set.
        setRotateAnim()
    }

    fun setVideoData(videoData: VideoBean) {
        this.videoData = videoData

        if (videoData.userBean != null)
            binding?.ivHead?.setImageResource(videoData.userBean!!.head)
        binding?.tvNickname?.text = "@" + videoData.userBean?.nickName
        AutoLinkHerfManager.setContent(videoData.content, binding?.autoLinkTextView)
        if (videoData.userBean != null)
            binding?.ivHeadAnim?.setImageResource(videoData.userBean!!.head)

        binding?.tvLikecount?.text = NumUtils.numberFilter(videoData.likeCount)
        binding?.tvCommentcount?.text = NumUtils.numberFilter(videoData.commentCount)
        binding?.tvSharecount?.text = NumUtils.numberFilter(videoData.shareCount)

        // This only loads the animation; it plays later, in like().
        binding?.animationView?.setAnimation("like.json")

        //是否点赞
        if (videoData.isLiked) {
            binding?.ivLike?.setTextColor(resources.getColor(R.color.color_FF0041))
        } else {
            binding?.ivLike?.setTextColor(resources.getColor(R.color.white))
        }

        //是否关注
        if (videoData.isFocused) {
            binding?.ivFocus?.visibility = View.GONE
        } else {
            binding?.ivFocus?.visibility = View.VISIBLE
        }
    }

    fun setListener(listener: OnVideoControllerListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        // Without a listener, every click is dropped, including follow and like, which change no
        // local state either.
        if (listener == null) return

        when (v.id) {
            R.id.ivHead -> {
                listener!!.onHeadClick()
            }

            R.id.ivFocus -> {
                // Following works one way only: it hides the button and sets the flag, and the
                // listener is not called.
                if (videoData != null && !videoData!!.isFocused) {
                    videoData!!.isFocused = true
                    binding?.ivFocus?.visibility = View.GONE
                }
            }

            R.id.ivComment -> {
                listener!!.onCommentClick()
            }

            R.id.ivShare -> {
                listener!!.onShareClick()
            }

            R.id.rlLike -> {
                // The listener runs before like() flips isLiked, so it still sees the previous
                // state.
                listener!!.onLikeClick()

                like()
            }
        }
    }

    /**
     * Toggles the like. For an unliked bean it shows and plays the animation and turns the icon
     * red, then sets isLiked. Otherwise it hides the animation and turns the icon white. With no
     * bean it takes the second branch and flips nothing.
     */
    fun like() {
        if (videoData != null && !videoData!!.isLiked) {
            binding?.animationView?.visibility = View.VISIBLE
            binding?.animationView?.playAnimation()
            binding?.ivLike?.setTextColor(resources.getColor(R.color.color_FF0041))
        } else {
            binding?.animationView?.visibility = View.INVISIBLE
            binding?.ivLike?.setTextColor(resources.getColor(R.color.white))
        }
        if (videoData != null) {
            videoData!!.isLiked = !videoData!!.isLiked
        }
    }

    /**
     * 设置光盘无限旋转
     */
    private fun setRotateAnim() {
        // Rotates about the view's center; at 8000 ms per turn, repeated forever with a linear
        // interpolator, the spin keeps a steady speed.
        val rotate: RotateAnimation =
            RotateAnimation(0F, 359F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
        rotate.repeatCount = Animation.INFINITE
        rotate.duration = 8000
        rotate.interpolator = LinearInterpolator()
        binding?.rlRecord?.startAnimation(rotate)
    }
}
