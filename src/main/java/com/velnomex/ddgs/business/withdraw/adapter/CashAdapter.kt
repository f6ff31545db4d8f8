/*
 * Turns a list of CashItem rows into title, plain cash and rate-based cash cells. Each cell's
 * holder is chosen from the item's own viewType, and the shared click callback is handed to both
 * cash holders on every bind.
 */
package com.velnomex.ddgs.business.withdraw.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnomex.ddgs.entity.CashItem

class CashAdapter(val datas:List<CashItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object{
        const  val TYPE_TITLE = 1
        const val TYPE_CASH = 2
        const val TYPE_CASH_BIAS = 3
    }
    /**
     * Must be assigned before any cash row is bound, because onBindViewHolder reads this lateinit
     * and throws if it is unset.
     */
    lateinit var click: ((CashItem) -> Unit)
    override fun getItemViewType(position: Int): Int {
        return datas[position].viewType
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            // TYPE_CASH and any unknown viewType fall through to the else branch and get a
            // WithdrawPageHolder.
            TYPE_TITLE -> WithdrawTagHolder.create(parent)
            TYPE_CASH_BIAS -> WithdrawPageBiasHolder.create(parent)
            else -> WithdrawPageHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is WithdrawPageHolder){
            holder.click = click
            holder.bindData(datas[position])
        }else if(holder is WithdrawPageBiasHolder){
            holder.click = click
            holder.bindData(datas[position])
        }else if(holder is WithdrawTagHolder){
            holder.bindData()
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
