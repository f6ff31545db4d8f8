/*
 * Shows a list of withdrawal lines parsed from the "keyAmount" argument, newest first, with a back
 * button. onInit splits the string on commas, keeps only entries that parse as Int after trimming
 * and reverses them. An anonymous adapter builds a padded TextView per row and formats each amount
 * with toCashStr. The list is fixed once built.
 */
package com.velnomex.ddgs.business.videogroup

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.toCashStr
import com.velnomex.ddgs.databinding.FragmentFakeWithdrawBinding

/**
 * WeChat-style "零钱" page listing the withdrawals of argument "keyAmount" (comma-separated
 * amounts in 1/10000 yuan, newest last).
 */
class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_fake_withdraw

    override fun onInit() {
        // For example "100, x,2500" gives [100, 2500], reversed to [2500, 100]. A missing argument
        // gives an empty list, because the single empty entry fails to parse.
        val amounts = arguments?.getString("keyAmount").orEmpty().split(",")
            .mapNotNull { it.trim().toIntOrNull() }.reversed()
        binding.tvTitle.text = "零钱明细"
        binding.ivBack.setOnClickListener(this)
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val tv = TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(Ui.dip2px(16), Ui.dip2px(14), Ui.dip2px(16), Ui.dip2px(14))
                    setTextColor(Color.parseColor("#FF333333"))
                    textSize = 15f
                }
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // TextView.
                return object : RecyclerView.ViewHolder(tv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "多多故事提现到零钱        +${amounts[position].toCashStr()}元"
            }

            override fun getItemCount(): Int = amounts.size
        }
    }

    override fun click(v: View) {
        super.click(v)
        // The back icon goes through the base onBackPressed.
        if (v === binding.ivBack) onBackPressed()
    }
}
