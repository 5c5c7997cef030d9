/*
 * Mutable day record whose three fields, isCheck included, are strings starting empty.
 */
package com.dalridor.course.bean

class SignDayBean {
    var day = ""
    var isCheck = ""
    var nowStatus = ""
}
