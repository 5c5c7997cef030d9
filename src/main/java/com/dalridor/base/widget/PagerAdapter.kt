/*
 * Serves fragments from a mutable list to a pager, and lets only the current page reach the
 * resumed state.
 */
package com.dalridor.base.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var array: ArrayList<Fragment> = arrayListOf()
    override fun getCount(): Int {
        return array.size
    }

    /**
     * A position outside the list throws.
     */
    override fun getItem(position: Int): Fragment {
        return array[position]
    }
}
