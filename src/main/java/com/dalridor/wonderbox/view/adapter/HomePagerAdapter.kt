/*
 * Serves pages from a SparseArray the caller fills, and only the visible page is moved to the
 * resumed state.
 */
package com.dalridor.wonderbox.view.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomePagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var array: SparseArray<Fragment> = SparseArray()

    override fun getCount(): Int {
        return array.size()
    }

    /**
     * Position is used as the array key, so keys must run from 0 to count minus 1.
     */
    override fun getItem(position: Int): Fragment {
        return array[position]
    }
}
