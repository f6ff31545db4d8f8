/*
 * Shows the play history as a list with "today" and "earlier" headers, and replays a title when it
 * is tapped. onInit copies the global history into a local list, inserts the headers and binds it
 * to FilmAdapter, with this fragment binding each row. A tap calls navigatePlay, which asks the
 * view model to list unlocked episodes. The unlockList observer then opens FilmPlay with those
 * episodes. When an episode is played, FilmPlay's callback moves the title to the top of both
 * lists and briefly slides in the recent-title banner.
 */
package com.velnomex.ddgs.business.favorite

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.common.ClickUtils
import com.mivono.extension.view.dp2px
import com.mivono.widget.radius.RadiusImageView
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.home.FilmAdapter
import com.velnomex.ddgs.business.home.FilmPlay
import com.velnomex.ddgs.business.home.HomeViewModel
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.databinding.FragmentFilmFavoriteBinding
import com.velnomex.ddgs.entity.FilmHistory
import com.velnomex.ddgs.entity.FilmImp
import com.velnomex.ddgs.global.GlobalInstance
import java.util.Calendar
import kotlin.math.absoluteValue

/**
 * Acts as the adapter's row binder through the function type it implements, and as the click and
 * long-click listener for its views.
 */
class FragmentFilmHistory : VMFragment<FragmentFilmFavoriteBinding, HomeViewModel>(),
    ((BaseAdapter.BaseViewHolder<FilmImp>, FilmImp) -> Unit), View.OnLongClickListener {


    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: BaseAdapter<FilmImp>
    private lateinit var unlockObserver: Observer<FilmImp>
    /**
     * A lazily built copy, so header rows inserted here never reach GlobalInstance.history; index
     * 0 always holds the "today" header once onInit has run.
     */
    private val filmList by lazy {
        val list = FilmHistory()
        list.addAll(GlobalInstance.history)
        list
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun onInit() {

        binding.tvBack.text = "播放历史"

        // The emptiness check runs before any header is inserted, so it reflects only real history
        // entries.
        if (filmList.isEmpty()) {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.tvEmpty.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.tvEmpty.text = "暂无任何历史记录\n快去观看短剧吧~"
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.INVISIBLE
            binding.tvEmpty.visibility = View.INVISIBLE
        }
        binding.rlRecent.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.refreshLayout.setEnableRefresh(false)
        linearLayoutManager = LinearLayoutManager(context)
        // Start of today, used to split the history into "today" and "earlier"
        val date: Calendar = Calendar.getInstance()
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        date.set(Calendar.MILLISECOND, 0)
        filmList.add(0, FilmImp(TYPE_CATE).apply { title("今天") })
        // The loop bound is fixed at the original size and it stops after the first insert. For
        // [today-header, A (played today), B (yesterday)], B at index 2 is the first entry with a
        // nonzero timestamp before midnight, so the list becomes [today, A, earlier, B].
        for (index in 0 until filmList.size) {
            val drama = filmList[index]
            if (drama.timeStamp != 0L && drama.timeStamp < date.timeInMillis) {
                filmList.add(index, FilmImp(TYPE_CATE).apply { title("更早") })
                break
            }
        }
        binding.rvItems.layoutManager = linearLayoutManager
        adapter = FilmAdapter(R.layout.item_history)
        adapter.setData(filmList)
        adapter.setListener(this)
        binding.rvItems.adapter = adapter
        initObserver()
    }

    private fun initObserver() {
        viewModel.unlockList.observe(this) {
            val mergedList = ArrayList<Int>()
            // Each unlock entry becomes a non-negative Int, so -3 is passed on as 3.
            val tempList = it.unlockList.map { item -> item.toInt().absoluteValue }
            mergedList.addAll(
                tempList
            )
            // The callback given to FilmPlay runs per played title and keeps both history lists
            // and the recent banner current.
            navigateFragment(FilmPlay::class.java.name, { FilmPlay { drama -> addHistory(drama); showRecent() } },
                Bundle().apply {
                    putIntegerArrayList(FilmPlay.KEY_COLLECT, mergedList)
                    putParcelable(FilmPlay.KEY_ENTITY, it.filmImp as FilmImp)
                })
        }
    }

    override fun invoke(holder: BaseAdapter.BaseViewHolder<FilmImp>, drama: FilmImp) {
        // Any row other than TYPE_ITEM is a header and only gets its title.
        if (drama.itemType == TYPE_ITEM) {
            // Only item rows load a cover. Header rows fall through to the else branch and set
            // just their title.
            holder.getView<RadiusImageView>(R.id.iv_cover)?.apply {
                Glide.with(holder.itemView).load(drama.coverImage).into(this)
            }
            holder.setText(R.id.tv_title, drama.title)
            holder.setText(R.id.tv_index, "观看到" + drama.index + "集")
            holder.setText(R.id.tv_total, drama.total.toString() + "集全")
            holder.itemView.setOnClickListener {
                // Rapid repeat taps are dropped, so one unlock request goes out per tap.
                if (ClickUtils.isFastClick()) return@setOnClickListener
                navigatePlay(drama)
            }
        } else holder.setText(R.id.tv_title, drama.title)
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.rl_recent -> {
                // Replays the most recent entry from the global history, not from the local list
                // with its headers.
                GlobalInstance.history.firstOrNull()?.apply {
                    navigatePlay(this)
                }
            }

            R.id.tv_back,
            R.id.iv_close -> {

                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                onBackPressed()

            }

            else -> {
                // Views without an Int tag are ignored. The range check keeps a stale tag from
                // indexing past the list.
                val position = v.tag as? Int ?: return

                if (position in 0..filmList.size - 1) {
                    val drama = filmList[position]

                    navigatePlay(drama)

                }
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        val position = v.tag as? Int ?: return true

        return true

    }


    private fun navigatePlay(drama: FilmImp) {
        // indexOf uses equality, so the playback position is copied from the matching list entry.
        // Playback itself is opened from the unlockList observer, not here.
        val index = filmList.indexOf(drama)
        if (index >= 0) {
            drama.index(filmList[index].index)
        }
        viewModel.listUnlockDrama(drama)

    }

    private fun addHistory(drama: FilmImp) {
        val historyList = GlobalInstance.history
        // 判断是否已在记录
        val exist = historyList.indexOf(drama)
        // The title moves to the front of the global history whether or not it was already there.
        // write() then saves it.
        if (exist >= 0) {
            // 已存在，切换位移
            historyList.removeAt(exist)
            historyList.add(0, drama)
            historyList.write()

        } else if (exist < 0) {
            // 未存在，在第一行添加并写进缓存
            historyList.add(0, drama)
            historyList.write()
        }
        val pos = filmList.indexOf(drama)

        try {
            // Position 0 is the "today" header, so the title goes to index 1. Playing B in [today,
            // A, earlier, B] gives pos 3; after removal and insert the list is [today, B, A,
            // earlier].
            if (pos >= 1) {
                filmList.removeAt(pos)
                adapter.notifyItemRemoved(pos)
                filmList.add(1, drama)
                adapter.notifyItemInserted(1)
            } else if (pos < 1) {
                filmList.add(1, drama)
                adapter.notifyItemInserted(1)
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }


    private fun showRecent() {
        val history = GlobalInstance.history
        // With no history there is no cover to show, so the banner stays hidden.
        if (history.isEmpty()) return
        context?.apply {
            Glide.with(this).load(history.first().coverImage)
                .into(binding.ivCoverRecent)
        }
        // Slides the banner in after 200 ms. The delayed hide runs 5.5 s later on lifecycleScope,
        // so it is dropped if that scope ends first.
        binding.rlRecent.animate().translationX(0f).setStartDelay(200).start()
        delayLunch(lifecycleScope, 5500) { hideRecent() }
    }

    private fun hideRecent() {

        // Moves the banner back 100 dp to the left.
        binding.rlRecent.animate().translationX((-100).dp2px()).start()
    }

    override fun onResume() {
        super.onResume()
        // Asks the shared view model to refresh each time this screen resumes.
        viewModel.refreshHomePage()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_film_favorite

    override fun getVmType(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * 分类
         */
        const val TYPE_CATE = 0

        /**
         *项目
         */
        const val TYPE_ITEM = 1

    }
}
