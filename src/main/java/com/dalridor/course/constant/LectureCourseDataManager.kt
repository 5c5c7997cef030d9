/*
 * Keeps one process-wide instance whose nullable list of weeks other code sets and reads.
 */
package com.dalridor.course.constant

import com.dalridor.course.bean.Week

class LectureCourseDataManager {

    var weeks: List<Week>? = null

    companion object {
        var instance: LectureCourseDataManager = Inner.manager
    }

    private object Inner {
        var manager = LectureCourseDataManager()
    }

}
