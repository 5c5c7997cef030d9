/*
 * Mutable lesson-group record; its properties start as 0 or empty strings.
 */
package com.dalridor.course.bean

class SpecialPackage {
    var finishLesson = 0
    var lessonGroupId = ""
    var lessonGroupName = ""
    var lessonGroupTagName = ""
    var totalLesson = 0
    var unlockStatus = 0
}
