/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class VideoClipViewModel : BaseViewModel()
