/*
 * An empty view model that adds nothing to what BaseViewModel provides.
 */
package com.dalridor.course.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class CourseResourceViewModel : BaseViewModel() {

}
