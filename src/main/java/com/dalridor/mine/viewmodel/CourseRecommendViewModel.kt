/*
 * Declares an empty ViewModel that only inherits BaseViewModel's behavior.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel

class CourseRecommendViewModel :BaseViewModel() {
}
