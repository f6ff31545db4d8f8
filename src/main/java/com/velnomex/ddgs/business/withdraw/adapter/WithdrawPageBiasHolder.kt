/*
 * Binds one rate-based cash option: its selection state, its title, its rate as a percentage, and
 * whether the row can still be tapped.
 */
package com.velnomex.ddgs.business.withdraw.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.databinding.HolderCashItemBiasBinding
import com.velnomex.ddgs.entity.CashItem

class WithdrawPageBiasHolder(val bind: HolderCashItemBiasBinding) : RecyclerView.ViewHolder(bind.root) {
    lateinit var click: ((CashItem) -> Unit)
    @SuppressLint("SetTextI18n")
    fun bindData(item:CashItem){
        // Selected state is set on every bind so that a recycled holder never keeps the previous
        // item's highlight for the selector backgrounds.
        bind.tvMoney.isSelected = item.selected
        bind.tvMoney2.isSelected = item.selected
        bind.tvTitle.isSelected = item.selected
        bind.tvTitle.text = item.cashTitle
        // rate is a fraction, shown as a percentage
        bind.tvMoney.text = with(ExtMange) { item.bias.rate.toBigDecimal().movePointRight(2).toDouble().removeZores() } + "%"
        if(item.submit){
            bind.tvTitle.setBackgroundResource(R.mipmap.bg_cash_submit)
            // The listener must be cleared because holders are recycled; otherwise a listener left
            // from an earlier unsubmitted item would still fire.
            bind.root.setOnClickListener(null)
        }else{
            bind.tvTitle.setBackgroundResource(R.drawable.selector_cash_item)
            bind.root.setOnClickListener { click(item) }
        }
    }
    companion object{
        fun create(parent:ViewGroup):WithdrawPageBiasHolder{
            val binding = HolderCashItemBiasBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return WithdrawPageBiasHolder(binding)
        }
    }
}
