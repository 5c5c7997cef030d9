/*
 * Declares a view model that adds nothing to what it inherits from BaseViewModel.
 */
package com.dalridor.course.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class CourseIntroduceViewModel : BaseViewModel() {

}
