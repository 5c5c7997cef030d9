package com.dalridor.course.bean

/**
 * Description：外籍老师课程
 */

data class BabyCourseBean(
    val monthAgeId: Long,//年龄
    val type: Int,//课程类型
    val typeImg: String,//课程图片地址（小图+选中时图）
    val orderId: String, //资源排序（由小到大排列）
    val typeName: String//课程名称
)
