/*
 * Order view model with no members of its own beyond what BaseViewModel supplies.
 */
package com.dalridor.order.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class OrderViewModel : BaseViewModel()
