/*
 * Exposes a lazily created Int LiveData, positionRefresh, for observers; onResume only calls the
 * base class.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalridor.base.viewmodel.BaseViewModel

class AlbumListViewModel : BaseViewModel() {
    val positionRefresh by lazy { MutableLiveData<Int>() }

    override fun onResume() {
        super.onResume()
    }
}
