package com.dalridor.base.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Flow layout: items go left to right and wrap to a new row when the next one would pass the
 * width. Nothing here scrolls, so every item is laid out on every pass.
 */
class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {
    init {
        isAutoMeasureEnabled = true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Detach everything first so each position is fetched and placed again from scratch.
        detachAndScrapAttachedViews(recycler)
        var offsetX = 0
        var offsetY = 0
        var lineHeight = 0
        val count = itemCount
        if (count <= 0) {
            return
        }

        for (i in 0 until count) {
            val child: View = recycler.getViewForPosition(i)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin
            val childHeight = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
            offsetX += childWidth
            // offsetX already includes this child, so this tests its right edge; the row's first
            // child stays put even when wider. With width 300 and three children of 120, the third
            // would end at 360 and wraps.
            if (offsetX <= width || offsetX == childWidth) {
                layoutDecorated(child, offsetX - childWidth + params.leftMargin,
                    offsetY + params.topMargin,
                    offsetX - params.rightMargin,
                    offsetY + childHeight - params.bottomMargin)
                lineHeight = Math.max(lineHeight, childHeight)
            } else {
                // Wrap to a new line below the tallest child of the current line
                offsetY += if (lineHeight == 0) childHeight else lineHeight

                // The wrapped child starts at x 0, so the row so far is just its width.
                offsetX = childWidth
                lineHeight = childHeight

                layoutDecorated(child, params.leftMargin,
                    offsetY + params.topMargin,
                    childWidth - params.rightMargin,
                    offsetY + childHeight - params.bottomMargin)
            }
        }
    }
}
