/*
 * Serves pager pages from a SparseArray keyed by position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.dalridor.resource.view.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Keys must run from 0 to size-1 with no gaps, because getCount returns size() and getItem
     * looks up by position.
     */
    var array = SparseArray<Fragment>()

    override fun getCount(): Int {
        return array.size()
    }

    override fun getItem(position: Int): Fragment {
        return array[position]
    }
}
