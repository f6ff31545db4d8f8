/*
 * Lists the user's withdrawal records, each marked as succeeded or failed. onInit reads the from
 * argument and sets up the list and adapter. onResume requests the records with that argument
 * every time the fragment resumes. The observer of viewModel.data replaces the shared dataList
 * wholesale and toggles the empty-list tip, and convert fills each row.
 */
package com.velnomex.ddgs.business.withdraw

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.databinding.FragmentWithdrawRecordBinding
import com.velnomex.ddgs.entity.WithdrawRecord

import java.math.RoundingMode
import java.text.DecimalFormat

class FragmentWithdrawRecord : VMFragment<FragmentWithdrawRecordBinding, WithdrawRecordViewModel>() {

    companion object {
        const val KEY_FROM = "from"
    }

    override fun onInit() {
        // Missing arguments give 0, and this value is passed to listWithdraw on each resume.
        from = arguments?.getInt(KEY_FROM) ?: 0

        binding.ivClose.setOnClickListener(this)
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        adapter = BaseAdapter(R.layout.item_withdraw_record)
        adapter.setData(dataList)
        adapter.setListener(this::convert)
        binding.rvItems.adapter = adapter

        initObserver()
    }

    private fun convert(viewHolder: BaseAdapter.BaseViewHolder<WithdrawRecord>, record: WithdrawRecord) {
        val tvRecordTitle = viewHolder.getView<TextView>(R.id.tv_record_title)
        val tvRecordDate = viewHolder.getView<TextView>(R.id.tv_record_date)
        val tvRecordPrice = viewHolder.getView<TextView>(R.id.tv_record_amount)
        val tvRecordDesc = viewHolder.getView<TextView>(R.id.tv_record_fail_desc)
        val ivRecordTag = viewHolder.getView<ImageView>(R.id.iv_record_tag)

        tvRecordTitle?.text = record.title
        // Status 5 is the only success case, showing the success tag and hiding the failure text.
        // Every other status shows the failure tag and makes the failure text visible.
        when (record.status) {
            // 提现成功
            5 -> {
                ivRecordTag?.setImageResource(R.mipmap.tag_withdraw_success)
                tvRecordDesc?.visibility = View.GONE
            }
            else -> {
                ivRecordTag?.setImageResource(R.mipmap.tag_withdraw_fail)
                tvRecordDesc?.visibility = View.VISIBLE
            }
        }

        // The date is shown exactly as received, and it is set only when present.
        record.createTime?.let {
            tvRecordDate?.text = it
        }

        record.amount?.let {
            // The amount goes through ExtMange.money100 without a sign, and a null amount leaves
            // the view's text unchanged.
            tvRecordPrice?.text = ExtMange.money100(it)
        }

    }

    private lateinit var adapter: BaseAdapter<WithdrawRecord>
    private val dataList = mutableListOf<WithdrawRecord>()
    private val balanceFormat = DecimalFormat("#.##").apply { this.roundingMode = RoundingMode.DOWN }

    private fun initObserver() {
        viewModel.data.observe(this) {
            // An empty result shows tvTips and still clears the list. When there are rows,
            // INVISIBLE hides the tip but keeps its space in the layout.
            if (it.isEmpty()) {
                binding.tvTips.visibility = View.VISIBLE
            } else {
                binding.tvTips.visibility = View.INVISIBLE
            }
            dataList.clear()
            dataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_withdraw_record

    override fun getVmType(): Class<WithdrawRecordViewModel>
        = WithdrawRecordViewModel::class.java

    override fun bindViewModel() {

    }

    private var from: Int = 0

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            // Both close ids hand off to onBackPressed after super.click.
            R.id.ivClose,
            R.id.iv_close -> onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requesting here rather than in onInit reloads the list whenever the fragment resumes.
        viewModel.listWithdraw(from)
    }

}
