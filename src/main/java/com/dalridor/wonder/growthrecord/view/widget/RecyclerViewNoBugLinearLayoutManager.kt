package com.dalridor.wonder.growthrecord.view.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The grid of a record's pictures, [spanCount] to a row. Nested lists rebuilt on every bind can
 * be laid out while their data changes; RecyclerView then throws "Inconsistency detected", which
 * this manager logs instead of crashing the row.
 */
class RecyclerViewNoBugLinearLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
