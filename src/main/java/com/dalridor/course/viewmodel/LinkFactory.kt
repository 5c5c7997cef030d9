/*
 * Function object that builds a new MutableLiveData for LectureSystemCourseLinkBean on each call,
 * holding no value until one is set.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.course.bean.LectureSystemCourseLinkBean

object LinkFactory : () -> MutableLiveData<LectureSystemCourseLinkBean> {
    override fun invoke(): MutableLiveData<LectureSystemCourseLinkBean> {
        return MutableLiveData<LectureSystemCourseLinkBean>()
    }
}
