package com.dalridor.home.view.fragment

import com.dalridor.home.bean.HomeBean

import kotlin.comparisons.compareValues

/**
 * Sorts items ascending by HomeBean.sort, with a null sort first; a non-HomeBean element makes the
 * cast throw.
 */
internal class HomeSortComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as HomeBean).sort, (o2 as HomeBean).sort)
    }
}
