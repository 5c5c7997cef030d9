package com.dalridor.home.view.fragment

import androidx.lifecycle.Observer

import com.dalridor.home.bean.PurchaseStatusBean

/**
 * Casts each emitted value to PurchaseStatusBean and reads buyStatus, so a value of any other
 * type, or null, throws.
 */
internal class PurchaseStatusObserver<T : Any?> : Observer<T> {

    override fun onChanged(t: T) {
        (t as PurchaseStatusBean).buyStatus
    }
}
