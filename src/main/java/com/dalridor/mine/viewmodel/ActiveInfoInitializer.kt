/*
 * Supplies a fresh MutableLiveData for a ShareGiftActiveBean, with no initial value set.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.mine.bean.ShareGiftActiveBean

private val ActiveInfoInitializer = fun(): MutableLiveData<ShareGiftActiveBean> {
    return MutableLiveData<ShareGiftActiveBean>()
}
