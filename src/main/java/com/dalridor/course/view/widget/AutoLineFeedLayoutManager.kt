/*
 * Lays out RecyclerView items left to right in rows, starting a new row when the next item would
 * pass the layout's width, so they flow like wrapped text. onLayoutChildren scraps the attached
 * views, then fetches, adds, measures and places every adapter position in order. It keeps three
 * running values: the right edge of the current row, the tallest child height in that row, and the
 * row's top. The RecyclerView's own size comes from this same pass because auto-measure is
 * enabled.
 */
package com.dalridor.course.view.widget

import androidx.recyclerview.widget.RecyclerView

class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {

    init {
        // With auto-measure on, RecyclerView runs this layout to find the children's bounds when
        // its size is not exact, so a wrap_content height follows the rows built below.
        isAutoMeasureEnabled = true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Scrapping first lets getViewForPosition hand back the same views instead of inflating
        // new ones, and keeps a relayout from adding a view twice.
        detachAndScrapAttachedViews(recycler)

        // With zero items nothing is added, so the list stays empty after the scrap.
        val count = itemCount
        if (count > 0) {
            var lineWidth = 0
            var lineHeight = 0
            //当前行的top值
            var totalHeight = 0
            for (i in 0 until count) {
                val child = recycler.getViewForPosition(i)
                //获取child view的LayoutParams
                val params = child.layoutParams as RecyclerView.LayoutParams
                addView(child)
                // Measuring after addView lets item decoration insets count in the decorated sizes
                // read next.
                measureChildWithMargins(child, 0, 0)
                //获取子View的实际宽度，包括MarginLayoutParams
                val childWidth = (
                        getDecoratedMeasuredWidth(child)
                                + params.leftMargin + params.rightMargin
                        )
                //获取子View的实际高度，包括MarginLayoutParams
                val childHeight = (
                        getDecoratedMeasuredHeight(child)
                                + params.topMargin + params.bottomMargin
                        )
                // lineWidth is now this child's right edge, margins included, assuming it stays on
                // the current row.
                lineWidth += childWidth
                // A child stays on the current row while the running width, margins included, is
                // at most width, or when it is the row's first child. Example: width 300, row at
                // 250, child 60 gives 310, so the child wraps.
                if (lineWidth <= width || lineWidth == childWidth) {
                    //不需要换行
                    layoutDecorated(
                        child,
                        lineWidth - childWidth + params.leftMargin,
                        totalHeight + params.topMargin,
                        lineWidth - params.rightMargin,
                        totalHeight + childHeight - params.bottomMargin
                    )
                    // The row takes its tallest child's height, so the next row starts below the
                    // tallest item.
                    lineHeight = Math.max(lineHeight, childHeight)//更新行高
                } else {
                    //需要换行
                    if (lineHeight == 0) {
                        lineHeight = childHeight
                    }
                    // totalHeight is now the top of the new row, for example 40 after a first row
                    // 40 tall, and the wrapped child starts at x = leftMargin.
                    totalHeight += lineHeight//更新总高度
                    //新起一行
                    layoutDecorated(
                        child,
                        params.leftMargin,
                        totalHeight + params.topMargin,
                        childWidth - params.rightMargin,
                        totalHeight + childHeight - params.bottomMargin
                    )
                    // The new row's running width and height restart from this one child.
                    lineWidth = childWidth//新行起始宽度
                    lineHeight = childHeight//更新行高
                }
            }
        }
    }
}
