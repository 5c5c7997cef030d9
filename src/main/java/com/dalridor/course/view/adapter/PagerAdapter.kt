/*
 * Serves pager pages from a fragment list; with the resume-only-current behavior, only the page on
 * screen reaches the resumed state.
 */
package com.dalridor.course.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Fill before attaching; positions index this list directly.
     */
    var array: ArrayList<Fragment> = ArrayList()

    override fun getCount(): Int {
        return array.size
    }

    override fun getItem(position: Int): Fragment {
        return array[position]
    }
}
