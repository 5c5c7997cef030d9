/*
 * Holds only tabList, a mutable list of strings, and handles no events.
 */
package com.dalridor.course.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class SystemCourseListViewModel : BaseViewModel() {

    var tabList = arrayListOf<String>()

}
