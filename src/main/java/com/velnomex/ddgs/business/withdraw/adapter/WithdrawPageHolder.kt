/*
 * Binds one fixed-amount cash option. The reward amount is shown as a larger span followed by a
 * smaller unit span, and taps are wired to click unless the item is already submitted.
 */
package com.velnomex.ddgs.business.withdraw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivono.utils.SpanUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.databinding.HolderCashItemBinding
import com.velnomex.ddgs.entity.CashItem

class WithdrawPageHolder(val bind: HolderCashItemBinding) : RecyclerView.ViewHolder(bind.root) {
    lateinit var click: ((CashItem) -> Unit)
    fun bindData(item:CashItem){
        // Both selected flags are reset on every bind so that a recycled holder drops the previous
        // item's state.
        bind.tvMoney.isSelected = item.selected
        bind.tvTitle.isSelected = item.selected
        bind.tvTitle.text = item.cashTitle
        SpanUtils.with(bind.tvMoney)
            .append(with(ExtMange) { item.bigDivid.reward.money10000(needYuan = false) })
            .setFontSize(28,true)
            .append("元")
            .setFontSize(20,true)
            .create()
        if(item.submit){
            bind.tvTitle.setBackgroundResource(R.mipmap.bg_cash_submit)
            // Nulling the listener stops a recycled holder from keeping a click that was bound to
            // an earlier, unsubmitted item.
            bind.root.setOnClickListener(null)
        }else{
            bind.tvTitle.setBackgroundResource(R.drawable.selector_cash_item)
            bind.root.setOnClickListener { click(item) }
        }

    }
    companion object{
        fun create(parent:ViewGroup):WithdrawPageHolder{
            val binding = HolderCashItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return WithdrawPageHolder(binding)
        }
    }
}
