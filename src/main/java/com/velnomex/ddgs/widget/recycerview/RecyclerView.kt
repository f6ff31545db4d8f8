package com.velnomex.ddgs.widget.recycerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView as XRecyclerView

/**
 * RecyclerView with one-line layout setup and a list adapter whose rows are [ViewHolder]s.
 */
class RecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : XRecyclerView(context, attrs, defStyle) {

    fun beLinearV(): RecyclerView = apply { layoutManager = LinearLayoutManager(context, VERTICAL, false) }

    fun beGrid(span: Int): RecyclerView = apply { layoutManager = GridLayoutManager(context, span) }

    /** Rows come from [data]; [create] builds the holder for a view type. */
    class Adapter<T>(val data: List<T>, private val create: (ViewGroup?, Int) -> ViewHolder<T>) :
        XRecyclerView.Adapter<ViewHolder<T>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> =
            create(parent, viewType).also {
                it.adapter = this
                it.onCreate()
            }

        override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) = holder.onBind(position)

        override fun getItemCount(): Int = data.size
    }

    /** Inflates [res] into itemView; [onCreate] runs once, [onBind] for every bind. */
    abstract class ViewHolder<T>(parent: ViewGroup, @LayoutRes res: Int) :
        XRecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(res, parent, false)) {
        internal var adapter: Adapter<T>? = null

        open fun onCreate() {}

        abstract fun onBind(index: Int)

        fun model(index: Int): T? = adapter?.data?.getOrNull(index)
    }
}
