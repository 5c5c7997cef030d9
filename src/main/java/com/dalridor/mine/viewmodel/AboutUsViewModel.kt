/*
 * Adds no state or behavior beyond what BaseViewModel itself provides.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class AboutUsViewModel : BaseViewModel() {
}
