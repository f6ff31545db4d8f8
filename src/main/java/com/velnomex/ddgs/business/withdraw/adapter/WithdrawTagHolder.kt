/*
 * Inflates the title row used for TYPE_TITLE items. bindData takes no item, so every title row
 * shows its layout as inflated.
 */
package com.velnomex.ddgs.business.withdraw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnomex.ddgs.databinding.HolderCashTagBinding

class WithdrawTagHolder(val bind: HolderCashTagBinding) : RecyclerView.ViewHolder(bind.root) {
    fun bindData(){

    }
    companion object{
        fun create(parent:ViewGroup):WithdrawTagHolder{
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = HolderCashTagBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return WithdrawTagHolder(binding)
        }
    }
}
