/*
 * A RecyclerView adapter for a single row layout. The caller hands over a list and up to three
 * callbacks. onCreateViewHolder inflates the layout, and onBindViewHolder wires the click callback
 * and passes the holder and its item to the bind callback. The adapter keeps the caller's list
 * object itself, so later edits to it show only after the caller notifies.
 */
package com.mivono.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter over the caller's own list (callers change it and notify); rows use [layoutId] and are filled
 * by the listener.
 */
open class BaseAdapter<T>(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>>() {
    private var items: MutableList<T> = ArrayList()
    private var listener: ((BaseViewHolder<T>, T) -> Unit)? = null
    private var clickListener: ((Int, View, T) -> Unit)? = null
    private var recyclerListener: ((BaseViewHolder<T>) -> Unit)? = null

    protected val data: MutableList<T> get() = items

    /**
     * notifyDataSetChanged redraws every row, with no diffing between the old and new lists.
     */
    fun setData(list: MutableList<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun setListener(l: (holder: BaseViewHolder<T>, item: T) -> Unit) {
        listener = l
    }

    fun setClickListener(l: (position: Int, view: View, item: T) -> Unit) {
        clickListener = l
    }

    fun setRecyclerListener(l: (holder: BaseViewHolder<T>) -> Unit) {
        recyclerListener = l
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // The handler reads holder.layoutPosition at click time, not the bound position. A row
        // that has moved since binding therefore reports its current index and item.
        clickListener?.let { click ->
            holder.itemView.setOnClickListener { click(holder.layoutPosition, it, items[holder.layoutPosition]) }
        }
        listener?.invoke(holder, items[position])
    }

    override fun onViewRecycled(holder: BaseViewHolder<T>) {
        recyclerListener?.invoke(holder)
    }

    class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @Suppress("UNCHECKED_CAST")
        fun <V : View?> getView(@IdRes id: Int): V? = itemView.findViewById<View>(id) as V?

        fun setText(@IdRes id: Int, text: CharSequence?) {
            getView<TextView>(id)?.text = text
        }
    }
}
