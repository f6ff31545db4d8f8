/*
 * Lets the user pick one withdrawal option from a three-column grid and request it, checking the
 * options against an invite balance. WithdrawViewModel supplies the balance and the option list
 * through getInviteData. Each resume reloads that data, which replaces the list and resets the
 * selection to the item flagged selected. Tapping an item moves the selected flag and lastSelected
 * together. The withdraw button checks the chosen item's gold against the balance before calling
 * the view model.
 */
package com.velnomex.ddgs.business.withdraw

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.common.ClickUtils
import com.mivono.extension.view.dp2px
import com.mivono.utils.SpanUtils
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.toCashStr
import com.velnomex.ddgs.databinding.FragmentInviteWithdrawBinding
import com.velnomex.ddgs.entity.Product
import com.velnomex.ddgs.helper.hit.HHit

class FragmentInviteWithdraw : VMFragment<FragmentInviteWithdrawBinding, WithdrawViewModel>() {
    /**
     * Balance from the view model. It is compared against each item's gold, and it stays 0 until a
     * non-null amount arrives.
     */
    private var amount = 0
    private val dataList = arrayListOf<Product>()
    private val colorSelected = Color.parseColor("#FFF82222")
    private val colorUnselected = Color.parseColor("#FF1A627F")
    /**
     * Index into dataList of the selected item, or -1 when none is selected; it is kept in step
     * with the Product.selected flags.
     */
    private var lastSelected = -1
    private lateinit var adapter: BaseAdapter<Product>

    override fun onInit() {
        HHit.appPageView("提现")
        binding.tvRight.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        binding.tvBack.setOnClickListener(this)
        binding.tvRight.setOnClickListener(this)
        binding.ivWithdraw.setOnClickListener(this)

        binding.rvItems.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(context, 3)
        binding.rvItems.layoutManager = layoutManager
        val itemWidth = 104.dp2px().toInt()
        val windowWidth = 360.dp2px().toInt()
        // Spare width assumes a 360dp-wide window: 360dp minus 3 × 104dp leaves 48dp to share
        // among the columns.
        val space = windowWidth - 3 * itemWidth
        binding.rvItems.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each column gets space/3, which is 16dp. The left column takes 14dp left and 2dp
                // right, the right column 2dp left and 14dp right, and the middle 8dp on each
                // side.
                val width = space / 3
                var position = parent.getChildLayoutPosition(view)
                position = position % 3
                outRect.top = 0
                outRect.bottom = 10.dp2px().toInt()
                when (position) {
                    0 -> {
                        outRect.left = 14.dp2px().toInt()
                        outRect.right = width - outRect.left
                    }
                    2 -> {
                        outRect.right = 14.dp2px().toInt()
                        outRect.left = width - outRect.right
                    }
                    else -> {
                        outRect.left = width / 2
                        outRect.right = width / 2
                    }
                }
            }
        })
        adapter = BaseAdapter(R.layout.item_invite_withdraw)
        adapter.setData(dataList)
        adapter.setListener { holder: BaseAdapter.BaseViewHolder<Product>, bean: Product ->
            convert(holder, bean)
        }
        adapter.setClickListener { position: Int, view: View, bean: Product ->
            onItemClicked(position, view, bean)
        }
        binding.rvItems.adapter = adapter

        initObserver()
    }

    private fun initObserver() {
        viewModel.getInviteData().observe(this) {
            // The balance and its label are updated only when amount is non-null.
            it.amount?.let { it ->
                amount = it
                SpanUtils.with(binding.tvAmount)
                    .append(it.toCashStr()).append("元")
                    .setFontSize(14, true).create()
            }
            dataList.clear()
            dataList.addAll(it.itemList)
            // 更新默认选中item
            lastSelected = it.itemList.indexOfFirst { it.selected }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the balance and list, for example after returning
        // from the record screen.
        viewModel.listData()
    }

    private fun convert(holder: BaseAdapter.BaseViewHolder<Product>, bean: Product) {
        val root = holder.itemView as? RelativeLayout
        val tvAmount = holder.getView(R.id.tv_amount) as TextView?
        bean.gold?.let {
            tvAmount?.text = it.toCashStr() + "元"
        }
        // The background and text colour come only from bean.selected, so the flag must be changed
        // before notifyItemChanged.
        if (bean.selected) {
            root?.setBackgroundResource(R.mipmap.item_invite_withdraw_select)
            tvAmount?.setTextColor(colorSelected)
        } else {
            root?.setBackgroundResource(R.mipmap.item_invite_withdraw_normal)
            tvAmount?.setTextColor(colorUnselected)
        }
    }

    private fun onItemClicked(position: Int, view: View, bean: Product) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Re-tapping the selected item or tapping an out-of-range position does nothing. Otherwise
        // the old flag is cleared, the new one is set, and both rows are redrawn.
        if (position in dataList.indices && position != lastSelected) {
            if (lastSelected in dataList.indices) {
                dataList[lastSelected].selected = false
                adapter.notifyItemChanged(lastSelected)
            }
            dataList[position].selected = true
            adapter.notifyItemChanged(position)
            lastSelected = position
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.tv_back -> {
                remove()
            }
            R.id.tv_right -> {
                navigateFragment(
                    FragmentInviteWithdrawRecord::class.java.name,
                    { FragmentInviteWithdrawRecord() },
                    null,
                    false
                )
            }
            R.id.iv_withdraw -> {
                if (lastSelected in dataList.indices) {
                    withdraw(lastSelected)
                } else {
                    Toast.show("请先选择提现金额")
                }
            }
        }
    }

    private fun withdraw(index: Int) {
        // A null gold skips the balance check. With a balance of 500 and gold 1000, the toast is
        // shown and no request is made.
        if (dataList[index].gold?.let { amount < it } == true) {
            Toast.show("余额不足")
            return
        }
        viewModel.withdraw(dataList[index].id)
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_withdraw
    }

    override fun getVmType(): Class<WithdrawViewModel> {
        return WithdrawViewModel::class.java
    }
}
