/*
 * A view model that adds no state or behaviour to BaseViewModel.
 */
package com.dalridor.order.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class ExchangeCenterViewModel : BaseViewModel() {


}
