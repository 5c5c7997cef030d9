package com.dalridor.bean.entity

/**
 * Every field has a non-null default (an empty string or zero), so a newly constructed instance
 * holds no null before values are assigned.
 */
class LessonResourceBean {

    //二级阿里云视频id
    var aliResourceId: String = ""

    //二级阿里云资源状态
    var aliStatus = 0

    //创建时间
    var createTime: String = ""

    //描述
    var description: String = ""

    //二级视频播放时间
    var duration = 0

    //视频ID
    var id:Long = 0

    //课ID
    var lessonId:Long = 0

    //二级视频名称
    var name: String = ""

    //二级视频url
    var playUrl: String = ""

    //资源后缀
    var suffix: String = ""

    //节ID
    var sectionId: Long = 0

    //资源大小
    var size: Long = 0

    //资源状态
    var status = 0

    //标题
    var title: String = ""

    //更新时间
    var updateTime: String = ""

    //视频类型
    var type = 0
}
