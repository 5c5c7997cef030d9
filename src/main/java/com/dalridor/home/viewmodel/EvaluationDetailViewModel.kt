/*
 * Evaluation detail screen ViewModel, adding nothing to BaseViewModel.
 */
package com.dalridor.home.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class EvaluationDetailViewModel:BaseViewModel() {
}
