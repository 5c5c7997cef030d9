/*
 * Creates a new MutableLiveData for a string, starting with no value.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData

private val BlhUrlInitializer = fun(): MutableLiveData<String> {
    return MutableLiveData<String>()
}
