/*
 * Serves ViewPager pages from a SparseArray keyed by position, and only the visible fragment is
 * resumed.
 */
package com.dalridor.knowledge.view.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentPagerAdapter(manager: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var array = SparseArray<Fragment>()

    /**
     * The count is the number of entries, so the keys must run from 0 to size minus one.
     */
    override fun getCount(): Int {
        return array.size()
    }

    override fun getItem(position: Int): Fragment {
        return array.get(position)
    }
}
