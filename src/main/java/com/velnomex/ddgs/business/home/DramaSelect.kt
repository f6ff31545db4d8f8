/*
 * Shows a grid of a drama's episodes, five per row. Episodes missing from the unlocked list are
 * marked with a lock, and the current episode is colored red. Tapping an episode removes the
 * picker, then passes the episode number and its locked state to call; the close button only
 * removes the picker. Both arguments are read once in onInit, so the grid reflects the unlocked
 * list as it was when the picker opened.
 */
package com.velnomex.ddgs.business.home

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.databinding.FragmentDramaSelectBinding

/**
 * Episode picker. Arguments: "entity" (the DPDrama), "collect" (unlocked episode numbers).
 * call(Item) with the picked episode; video = true when it is locked (watch a video to unlock).
 */
class DramaSelect @JvmOverloads constructor(
    private val call: ((Item) -> Unit)? = null
) : BaseFragment<FragmentDramaSelectBinding>() {

    /**
     * index is the 1-based episode number; video is true when that episode was locked.
     */
    data class Item(val index: Int, val video: Boolean)

    override fun getLayoutId(): Int = R.layout.fragment_drama_select

    override fun onInit() {
        val drama = arguments?.getSerializable(FilmPlay.KEY_ENTITY) as? DPDrama
        // Without the list, every episode shows as locked.
        val unlocked = arguments?.getIntegerArrayList(FilmPlay.KEY_COLLECT) ?: arrayListOf()
        // Without a drama there are zero items and the grid is empty.
        val total = drama?.total ?: 0
        binding.tvTitle.text = drama?.title
        binding.tvDesc.text = "共${total}集"
        binding.ivClose.setOnClickListener(this)
        binding.rvItems.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvItems.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val tv = TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    textSize = 15f
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Ui.dip2px(44)).apply {
                        setMargins(Ui.dip2px(4), Ui.dip2px(4), Ui.dip2px(4), Ui.dip2px(4))
                    }
                    setBackgroundColor(Color.parseColor("#FFF5F5F5"))
                }
                return object : RecyclerView.ViewHolder(tv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Positions are 0-based and episodes 1-based, so position 0 is episode 1.
                val episode = position + 1
                val locked = !unlocked.contains(episode)
                (holder.itemView as TextView).apply {
                    text = if (locked) "${episode}🔒" else "$episode"
                    // drama.index is compared as an episode number; a null drama highlights
                    // nothing.
                    setTextColor(if (episode == drama?.index) Color.parseColor("#FFF5403B") else Color.parseColor("#FF333333"))
                    setOnClickListener {
                        // The picker is removed before call runs; call may be null, and then a tap
                        // only closes the picker.
                        remove()
                        call?.invoke(Item(episode, locked))
                    }
                }
            }

            override fun getItemCount(): Int = total
        }
    }

    override fun click(v: View) {
        super.click(v)
        if (v === binding.ivClose) remove()
    }
}
