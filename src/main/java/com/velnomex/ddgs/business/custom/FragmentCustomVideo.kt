/*
 * Plays a vertical feed of short videos in a ViewPager2, one video per page. The videos list is
 * filled by add, first from the shared DataSet.videoList and later from
 * viewModel.videoListObserver after each loadMore, and the adapter binds Holder pages from that
 * list. When a page is selected, play stops the holder kept in current, finds the new page's
 * holder and starts it, and a selection near the end asks for more. Playback starts only while the
 * fragment is both resumed and visible; the lifecycle and visibility callbacks keep this in step
 * through the visible flag.
 */
package com.velnomex.ddgs.business.custom

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.mivono.base.ui.VMFragment
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.home.HomeViewModel
import com.velnomex.ddgs.business.videogroup.DataSet
import com.velnomex.ddgs.databinding.FragmentCustomVideoBinding
import com.velnomex.ddgs.entity.SimpleVideoBean
import com.velnomex.ddgs.entity.VideoBean
import com.velnomex.ddgs.widget.video.ControllerView

/**
 * The app's own vertical video feed (used instead of the drama feed under market lock): one video
 * per page, playing while its page is selected; more videos are fetched near the end.
 */
class FragmentCustomVideo : VMFragment<FragmentCustomVideoBinding, HomeViewModel>() {
    /**
     * Backing list for the adapter; the shown code only appends to it, so existing positions never
     * shift.
     */
    private val videos = ArrayList<SimpleVideoBean>()
    /**
     * Holder whose VideoView was last prepared or played; null until a page's holder is found, and
     * again after destroy.
     */
    private var current: Holder? = null
    /**
     * Mirrors the user-visible hint, so play and onResume start a video only when the page can be
     * seen.
     */
    private var visible = true

    override fun getLayoutId(): Int = R.layout.fragment_custom_video

    override fun getVmType(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun onInit() {
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                play(position)
                // Fetches more near the end: with 5 videos, selecting position 3 or 4 triggers
                // loadMore.
                if (position >= videos.size - 2) loadMore()
            }
        })
        viewModel.videoListObserver.observe(viewLifecycleOwner) { add(it) }
        // A batch fetched before this fragment existed is used first, and the shared list is
        // cleared so it is taken only once; otherwise the first batch is requested.
        if (DataSet.videoList.isNotEmpty()) {
            add(DataSet.videoList.toList())
            DataSet.videoList.clear()
        } else loadMore()
    }

    private fun add(list: List<SimpleVideoBean>) {
        val start = videos.size
        videos.addAll(list)
        // Only the new range is inserted, so pages already shown are not rebound.
        adapter.notifyItemRangeInserted(start, list.size)
        binding.tvEmpty.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
        // Only on the first non-empty batch: the page's holder does not exist until after layout,
        // so play is posted to run after it.
        if (start == 0 && list.isNotEmpty()) binding.viewPager2.post { play(binding.viewPager2.currentItem) }
    }

    /**
     * Asks for 5 videos starting after the last id held, or from 1 when the list is empty; for
     * example, a last id of 42 requests from 43.
     */
    private fun loadMore() = viewModel.preloadVideo((videos.lastOrNull()?.id ?: 0) + 1, 5, true)

    private fun play(position: Int) {
        // The outgoing page is stopped and its cover shown again, so it shows a still when
        // scrolled back into view.
        current?.video?.stopPlayback()
        current?.cover?.visibility = View.VISIBLE
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; a page not
        // yet laid out has no holder, which leaves current null.
        val rv = binding.viewPager2.getChildAt(0) as? RecyclerView
        current = rv?.findViewHolderForAdapterPosition(position) as? Holder
        // A holder found for a position beyond the list stays current but gets no video.
        val item = videos.getOrNull(position) ?: return
        current?.run {
            // The cover hides the VideoView until the video is prepared; looping keeps one video
            // going while its page stays selected.
            video.setOnPreparedListener { it.isLooping = true; cover.visibility = View.GONE }
            video.setVideoPath(item.url)
            // When hidden or paused the video is only prepared here; onResume or
            // setUserVisibleHint starts it later.
            if (visible && isResumed) video.start()
        }
    }

    override fun onResume() {
        super.onResume()
        if (visible) current?.video?.start()
    }

    override fun onPause() {
        super.onPause()
        current?.video?.pause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        // Any hide, or a show while not resumed, pauses.
        if (isVisibleToUser && isResumed) current?.video?.start() else current?.video?.pause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding takes the same path as losing the user-visible hint.
        setUserVisibleHint(!hidden)
    }

    /** Stops playback for good (the host is going away). */
    fun destroy() {
        current?.video?.stopPlayback()
        current = null
    }

    /**
     * One full-screen page with the video at the bottom, the cover above it and the controller on
     * top, since FrameLayout draws later children over earlier ones; the holder takes the
     * controller's taps itself.
     */
    private inner class Holder(root: FrameLayout) : RecyclerView.ViewHolder(root), OnVideoControllerListener {
        val video = VideoView(root.context)
        val cover = ImageView(root.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val controller = ControllerView(root.context, null)
        /**
         * Bean currently bound; the tap handlers read it, and it is null before the first bind.
         */
        var item: SimpleVideoBean? = null

        init {
            val match = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            root.addView(video, match)
            root.addView(cover, match)
            root.addView(controller, match)
            controller.setListener(this)
        }

        fun bind(bean: SimpleVideoBean) {
            item = bean
            // Holders are recycled, so the cover is reset to visible to hide whatever the video
            // view showed last.
            cover.visibility = View.VISIBLE
            Glide.with(cover).load(bean.cover).into(cover)
            // The feed bean is adapted to the controller's VideoBean, with the launcher icon as
            // the avatar.
            controller.setVideoData(
                VideoBean(VideoBean.UserBean(R.mipmap.ic_launcher, bean.nickName), bean.content,
                    bean.likeCount, bean.commentCount, bean.shareCount)
            )
        }

        override fun onHeadClick() {
            Toast.show("@${item?.nickName.orEmpty()}")
        }

        override fun onCommentClick() {
            Toast.show("${item?.commentCount ?: 0}条评论")
        }

        override fun onShareClick() {
            // Nothing is shared when the bound bean has no url.
            val url = item?.url ?: return
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "${item?.content.orEmpty()} $url"), "分享"))
        }

        override fun onLikeClick() {}
    }

    private val adapter = object : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(FrameLayout(parent.context).apply {
            // ViewPager2 requires pages that fill it, with match_parent on both axes.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

        override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(videos[position])

        override fun getItemCount(): Int = videos.size
    }
}
