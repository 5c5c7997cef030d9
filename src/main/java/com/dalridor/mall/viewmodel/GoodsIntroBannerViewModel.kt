/*
 * Declares an empty ViewModel whose only behaviour is inherited from BaseViewModel.
 */
package com.dalridor.mall.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class GoodsIntroBannerViewModel : BaseViewModel() {
}
