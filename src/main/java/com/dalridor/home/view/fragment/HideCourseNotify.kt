package com.dalridor.home.view.fragment

import android.view.View

import com.dalridor.home.databinding.HomeFragmentHomeBinding

/**
 * Sets the course notification bar to GONE; the cast throws if binding is another type.
 */
internal fun HomeFragment.hideCourseNotify() {
    (binding as HomeFragmentHomeBinding).llCourseNotify.visibility = View.GONE
}
