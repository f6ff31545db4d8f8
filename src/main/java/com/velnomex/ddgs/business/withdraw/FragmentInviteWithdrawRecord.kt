/*
 * Shows a list of invite withdrawal records in a RecyclerView backed by a WithdrawViewModel.
 * onInit sets up the list, adapter and pull-to-refresh, registers the observer and then asks the
 * view model for records, and each pull-to-refresh asks again through listRecord. Results arrive
 * through recordList, whose observer either appends to or replaces the shared dataList and
 * notifies the adapter. convert fills each row from one record, and the close button removes the
 * fragment.
 */
package com.velnomex.ddgs.business.withdraw

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.widget.ItemDecoration
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.databinding.FragmentInviteWithdrawRecordBinding
import com.velnomex.ddgs.entity.InviteWithdrawRecord
import com.scwang.smart.refresh.layout.constant.RefreshState

import java.math.RoundingMode
import java.text.DecimalFormat

class FragmentInviteWithdrawRecord :
    VMFragment<FragmentInviteWithdrawRecordBinding, WithdrawViewModel>() {

    companion object {
        const val CONDITION = "validFriendCondition"
        const val NO_MORE = 4244
    }

    private lateinit var adapter: BaseAdapter<InviteWithdrawRecord>
    private val du: DecimalFormat = DecimalFormat("#.##").apply {
        this.roundingMode = RoundingMode.HALF_DOWN
    }

    override fun onInit() {
        binding.ivClose.setOnClickListener(this)
        val itemDecoration = ItemDecoration()
        itemDecoration.color = Color.parseColor("#FFEEEEEE")
        itemDecoration.marginStart = 0f
        itemDecoration.marginEnd = 0f
        itemDecoration.dashEnable = true

        binding.rvItems.addItemDecoration(itemDecoration)
        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        adapter = BaseAdapter(R.layout.item_invite_withdraw_record)
        // dataList starts empty and is filled later by the observer, which changes it in place and
        // then notifies the adapter.
        adapter.setData(dataList)
        adapter.setListener(this::convert)
        binding.rvItems.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.listRecord() }
        binding.refreshLayout.setEnableLoadMore(false)
        initObserver()

        viewModel.listRecord()
    }

    private val dataList = mutableListOf<InviteWithdrawRecord>()

    private fun initObserver() {
        viewModel.recordList.observe(this) {
            // The refresh layout's current state decides whether a result is treated as a page to
            // append or as a full reload.
            when (binding.refreshLayout.state) {
                RefreshState.Loading -> {
                    if (it.isNotEmpty()) {
                        // New rows go after the existing ones: with 10 rows and 5 new records, a
                        // range of 5 items starting at index 10 is inserted.
                        val size = dataList.size
                        dataList.addAll(it)
                        adapter.notifyItemRangeInserted(size, it.size)
                    }
                    binding.refreshLayout.finishLoadMore(100)
                }
                else -> {
                    // An empty result leaves the current rows as they are, and only a non-empty
                    // result replaces the whole list.
                    if (it.isNotEmpty()) {
                        dataList.clear()
                        dataList.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                    // finishRefresh runs only while a pull-to-refresh is active, so the first load
                    // started from onInit does not touch the refresh state.
                    if (binding.refreshLayout.state == RefreshState.Refreshing) {
                        binding.refreshLayout.finishRefresh(100)
                    }
                }
            }
        }
    }

    fun convert(viewHolder: BaseAdapter.BaseViewHolder<InviteWithdrawRecord>, bean: InviteWithdrawRecord) {
        val tvName = viewHolder.getView<TextView>(R.id.tv_name)
        val tvDate = viewHolder.getView<TextView>(R.id.tv_date)
        val tvAmount = viewHolder.getView<TextView>(R.id.tv_amount)

        // When amount is null the view's text is not written; otherwise the value from
        // ExtMange.money100 is shown with a leading plus sign.
        bean.amount?.let {
            tvAmount?.text = "+" + ExtMange.money100(it)
        }

        bean.createTime?.let {
            try {
                // Only the text before the first space is shown, so "a b" becomes "a", and a value
                // with no space is shown whole.
                tvDate?.text = it.split(' ')[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun click(v: View) {
        super.click(v)
        // super.click runs first, then any of the three back or close ids removes this fragment.
        when (v.id) {
            R.id.ivBack,
            R.id.iv_back,
            R.id.iv_close -> remove()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_invite_withdraw_record

    override fun getVmType(): Class<WithdrawViewModel>
        = WithdrawViewModel::class.java

}
