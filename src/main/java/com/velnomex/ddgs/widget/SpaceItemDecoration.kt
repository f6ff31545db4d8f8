/*
 * Gives every RecyclerView item the same dp margins on each side, truncated to whole pixels,
 * except that items at a multiple of spanCount get no left margin.
 */
package com.velnomex.ddgs.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivono.extension.view.dp2px

class SpaceItemDecoration(
    private val spanCount: Int,
    private val leftMarginDp: Int = 0,
    private val topMarginDp: Int = 0,
    private val rightMarginDp: Int = 0,
    private val bottomMarginDp: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftMarginDp.dp2px().toInt()
        outRect.top = topMarginDp.dp2px().toInt()
        outRect.right = rightMarginDp.dp2px().toInt()
        outRect.bottom = bottomMarginDp.dp2px().toInt()
        // With spanCount 3 this matches positions 0, 3 and 6; a spanCount of 0 throws
        // ArithmeticException.
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0
        }
    }
}
