/*
 * Gives a fragment pager the fragments stored in a caller-filled SparseArray; only the current
 * page's fragment is resumed.
 */
package com.dalridor.order.view.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OrderPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  /**
   * Keys must run from 0 to size-1, because getCount uses the size and getItem looks up by
   * position.
   */
  var array: SparseArray<Fragment> = SparseArray<Fragment>()
  override fun getCount(): Int {
    return array.size()
  }

  override fun getItem(position: Int): Fragment {
    return array[position]
  }

}
