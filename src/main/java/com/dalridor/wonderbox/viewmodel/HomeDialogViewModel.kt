/*
 * Declares an empty BaseViewModel subclass, so everything it does is inherited unchanged.
 */
package com.dalridor.wonderbox.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class HomeDialogViewModel: BaseViewModel(){
}
