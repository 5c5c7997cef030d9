/*
 * Holds a star rating and review text for one section.
 */
package com.dalridor.course.bean

/**
 * Description：星星评星
 */

class AppraiseBean {
    //星级
    var stars = 0
    //评论
    var evaluation = ""
    var sectionId = ""
}
