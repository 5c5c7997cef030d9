/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class ShareActiveCreatePostersViewModel : BaseViewModel()
