package com.dalridor.course.bean

/**
 * 剧场详情-乐读
 */
data class LectureExperienceDetailBean(
    val box: String,//教具
    val experienceVoList: List<ExperienceVo>,
    val expertVideo: String,//专家视频
    val expertVideoCover: String,//专家视频封面
    val pilotFilm: String,//试播片
    val status: Int,//0：下架，1：上架
    val title: String,//标题
    val topicTag: String,//话题标签，多个以|分割
    val type: Int //类型1：乐高，2：乐学，3：乐语，4：乐体，5乐琦, 6：乐绘，7：乐睿，8：乐读
)
