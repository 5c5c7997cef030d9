package com.dalridor.course.bean

/**
 * 说明 钢琴课程介绍视频
 * video 视频
 * pic  key -pic 轮播图
 */
class PianoIntroduceBean(
    val video: String,
    val pic:List<String>
) {
}
