/*
 * Shows the shared favorites list in a RecyclerView and opens the player when a row, the recent
 * card or an index-tagged view is clicked. The fragment registers itself with the global favorites
 * in onInit and unregisters in onDestroyView, and turns that list's change callbacks into adapter
 * notifications. Every play path goes through navigatePlay, which asks the view model for unlocked
 * episodes. The unlockList observer then opens FilmPlay with those episodes and passes addHistory
 * as its callback, which moves the film to the front of the history.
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
import com.velnomex.ddgs.entity.FilmFavorites
import com.velnomex.ddgs.entity.FilmImp
import com.velnomex.ddgs.global.GlobalInstance
import kotlin.math.abs

/**
 * Serves at once as the adapter's row binder (the Function2 invoked per holder), a long-click
 * listener and the favorites observer.
 */
class FragmentFilmFavorite : VMFragment<FragmentFilmFavoriteBinding, HomeViewModel>(),
    Function2<BaseAdapter.BaseViewHolder<FilmImp>, FilmImp, Unit>, View.OnLongClickListener,
    FilmFavorites.FavoriteObserver {

    companion object {
        /**
         * Values of FilmImp.itemType: invoke fills a full row for TYPE_ITEM and only the title for
         * anything else.
         */
        const val TYPE_CATE = 0
        const val TYPE_ITEM = 1
    }

    private lateinit var adapter: BaseAdapter<FilmImp>
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var unlockObserver: Observer<FilmImp>? = null
    /**
     * Resolved lazily, so GlobalInstance.favorites is first read when onInit registers the
     * observer.
     */
    private val filmList: FilmFavorites by lazy { GlobalInstance.favorites }

    override fun getLayoutId(): Int {
        return R.layout.fragment_film_favorite
    }

    override fun getVmType(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun onInit() {
        // Paired with unregister in onDestroyView, so list changes stop reaching this fragment
        // once its views are gone.
        filmList.registerObserver(this)
        binding.tvBack.text = "追剧"
        if (filmList.isEmpty()) {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.tvEmpty.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.tvEmpty.text = "暂无任何追剧\n在短剧详情页可选择追自己喜欢的剧"
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.INVISIBLE
            binding.tvEmpty.visibility = View.INVISIBLE
        }
        // Both views route their taps to click(v) below.
        binding.rlRecent.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.refreshLayout.setEnableRefresh(false)
        linearLayoutManager = LinearLayoutManager(context)
        binding.rvItems.layoutManager = linearLayoutManager
        adapter = FilmAdapter(R.layout.item_history)
        // The adapter shows this same list object, so the indices sent to onItemInsert and
        // onItemRemove match adapter positions.
        adapter.setData(filmList)
        adapter.setListener(this)
        binding.rvItems.adapter = adapter
        initObserver()
    }

    private fun initObserver() {
        // Once the unlocked episodes are known, open the player with them
        viewModel.unlockList.observe(this) {
            val collects = arrayListOf<Int>()
            // Episode ids are turned into absolute ints, so an id of -3 is passed to the player as
            // 3.
            collects.addAll(it.unlockList.map { abs(it.toInt()) })
            navigateFragment(
                FilmPlay::class.java.name, { FilmPlay { addHistory(it) } },
                Bundle().apply {
                    putIntegerArrayList(FilmPlay.KEY_COLLECT, collects)
                    putParcelable(FilmPlay.KEY_ENTITY, it.filmImp as FilmImp)
                })
        }
    }

    override fun invoke(holder: BaseAdapter.BaseViewHolder<FilmImp>, drama: FilmImp) {
        when (drama.itemType) {
            TYPE_ITEM -> {
                holder.getView<RadiusImageView>(R.id.iv_cover)?.let {
                    Glide.with(holder.itemView).load(drama.coverImage).into(it)
                }
                holder.setText(R.id.tv_title, drama.title)
                holder.setText(R.id.tv_index, "观看到${drama.index}集")
                holder.setText(R.id.tv_total, "${drama.total}集全")
                holder.itemView.setOnClickListener {
                    // Repeated taps that isFastClick reports are dropped, so a double tap does not
                    // start two unlock requests.
                    if (ClickUtils.isFastClick()) return@setOnClickListener
                    navigatePlay(drama)
                }
            }

            else -> {
                // CATE
                holder.setText(R.id.tv_title, drama.title)
            }
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.tv_back, R.id.iv_close -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                onBackPressed()
            }

            R.id.rl_recent -> {
                // The history head is the most recently played film, because addHistory always
                // inserts at position 0.
                val last = GlobalInstance.history.firstOrNull() ?: return
                navigatePlay(last)
            }

            else -> {
                val index = v.tag as? Int ?: return
                // Only indices from 0 to size - 1 are accepted; with three favorites, a tag of 3
                // is ignored.
                if (index < 0 || index > filmList.size - 1) return
                navigatePlay(filmList[index])
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        val i = v.tag as? Int
        if (i != null) {

        }
        return true
    }

    private fun navigatePlay(drama: FilmImp) {
        val history = GlobalInstance.history
        // The lookup uses FilmImp equality. On a match, the episode stored in the history is
        // copied onto this item so playback resumes there.
        val index = history.indexOf(drama)
        if (index >= 0) {
            drama.index(history[index].index)
        }
        // The result does not come back here. It arrives through the unlockList observer set up in
        // initObserver.
        viewModel.listUnlockDrama(drama)
    }

    fun addHistory(drama: FilmImp) {
        val history = GlobalInstance.history
        val index = history.indexOf(drama)
        // An existing entry is moved to the front. With history [A, B, C], playing C gives [C, A,
        // B], and write() then persists it.
        if (index >= 0) {
            history.removeAt(index)
            history.add(0, drama)
            history.write()
        } else if (index < 0) {
            history.add(0, drama)
            history.write()
        }
    }

    /**
     * Loads the newest history cover, slides the recent card in after a 200 ms delay and slides it
     * out again 5500 ms later.
     */
    private fun showRecent() {
        val history = GlobalInstance.history
        if (history.isEmpty()) return
        context?.let {
            Glide.with(it).load(history.first().coverImage).into(binding.ivCoverRecent)
        }
        binding.rlRecent.animate().translationX(0F).setStartDelay(200).start()
        lifecycleScope.delayLunch(5500) {
            hideRecent()
        }
    }

    private fun hideRecent() {
        // Moves the card 100 dp to the left of its resting position.
        binding.rlRecent.animate().translationX(dp2px(-100)).start()
    }

    override fun onItemRemove(index: Int) {
        try {
            // An out-of-range notification throws IndexOutOfBoundsException; it is printed instead
            // of crashing the fragment.
            adapter.notifyItemRemoved(index)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onItemInsert(index: Int) {
        try {
            adapter.notifyItemInserted(index)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onItemChanged(index: Int) {
        // Indices outside 0 to size - 1 are ignored and trigger no adapter update.
        if (index < 0 || index > filmList.size - 1) return
        adapter.notifyItemChanged(index)
    }

    override fun onResume() {
        super.onResume()
        // The home page data is reloaded each time the fragment returns to the foreground.
        viewModel.refreshHomePage()
    }

    override fun onDestroyView() {
        filmList.unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }
}
