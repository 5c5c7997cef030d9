package com.dalridor.course.bean

/**
 * 说明 配置视频  Video  content 基本内容 title 普通名称 classify拼音名称 classifyname 整体
 */
class PianoConfigVideoBean(
    val video:String,
    val content:String,
    val title:String,
    val classify:String,
    val classifyName:String,
) {
}
