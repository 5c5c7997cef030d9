package com.dalridor.course.bean

/**
 * Every property has a default, so a no-argument constructor exists.
 */
class PilotFilmBean {
    //课时ID
    var id: Long = 0

    //课时名字
    var title: String = ""

    //阿里云ID
    var aliResourceId: String = ""

    //视频地址
    var url: String = ""

}
