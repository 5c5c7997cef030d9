/*
 * Creates a new MutableLiveData for an integer count, with no initial value.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData

private val CouponCountInitializer = fun(): MutableLiveData<Int> {
    return MutableLiveData<Int>()
}
