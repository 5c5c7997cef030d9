/*
 * Holds the API host and the addresses of the web pages the app opens. The page addresses share
 * one h5 origin under the h5-web path. Several of them end in a query prefix, so callers complete
 * the URL by appending a value rather than using the constant on its own.
 */
package com.dalridor.net.constant

/**
 * Addresses ending in '=' (ABOUT_US, TEAM_INTRODUCTION, MILEPOST, GROWTH_RECORD_DETAILS,
 * ACTIVE_RULE) expect a single value such as an id or month age appended. Those ending in '?' (the
 * evaluation and share pages) expect a whole query string. The rest are used as they stand.
 */
object Constant {

    /**
     * Only HOST is const, so it is inlined at call sites and usable in annotations; its trailing
     * slash lets relative paths join directly.
     */
    const val HOST = "https://api.kidsapp.example/"

    //关于我们
    val ABOUT_US = "https://h5.kidsapp.example/h5-web/aboutUs?v="

    //隐私协议
    val PRIVACY_AGREEMENT = "https://h5.kidsapp.example/h5-web/privacyAgreement"

    //服务协议
    val SERVICE_AGREEMENT = "https://h5.kidsapp.example/h5-web/serviceAgreement"

    //注销协议
    val CANCELLATION_AGREEMENT = "https://h5.kidsapp.example/h5-web/cancellationAgreement"

    //薪火计划
    val INTRODUCE = "https://h5.kidsapp.example/h5-web/introduce"

    //早期教育九大课程体系介绍
    val EARLY_INTRODUCE = "https://h5.kidsapp.example/h5-web/introduceNine"

    //系统介绍
    val SYSTEM_INTRODUCE = "https://h5.kidsapp.example/h5-web/systemIntroduce"

    //系列课程团队简介
    val TEAM_INTRODUCTION = "https://h5.kidsapp.example/h5-web/teamIntroduction?id="

    //宝宝发育里程碑
    val MILEPOST = "https://h5.kidsapp.example/h5-web/milepost?monthAge="

    //早教知识
    val KNOWLEDGE = "https://h5.kidsapp.example/h5-web/knowledge/yuer"

    //体验课介绍
    val LECTURE_EXPERIENCE_INTRODUCE = "https://h5.kidsapp.example/h5-web/lectureRoomExperienceIntroduce"

    //正式课介绍
    val LECTURE_SYSTEM_INTRODUCE = "https://h5.kidsapp.example/h5-web/lectureRoomFormalClassIntroduce"

    //任务中心介绍
    val TASK_CENTER_RULES = "https://h5.kidsapp.example/h5-web/taskCenterRules"

    //成长记录详情
    val GROWTH_RECORD_DETAILS = "https://h5.kidsapp.example/h5-web/growthRecordDetails?id="

    //英语如何领取三阶段英语课介绍
    val INTRODUCE_RULE = "https://h5.kidsapp.example/h5-web/pages/turnToIntroduce/rule/rule"

    //活动规则与说明
    val ACTIVE_RULE = "https://h5.kidsapp.example/h5-web/shareRule?activityId="

    //测评问答
    val EVALUATION_QUESTION = "https://h5.kidsapp.example/h5-web/answerQuestion?"

    //测评报告记录
    val EVALUATION_REPORT_RECORD = "https://h5.kidsapp.example/h5-web/reportList?"

    //测评报告
    val EVALUATION_REPORT = "https://h5.kidsapp.example/h5-web/reportDetail?"

    //分享课程
    val SHARE_CLASS_DETAIL = "https://h5.kidsapp.example/h5-web/appShare/classDetail?"

    //下载页
    val DOWNLOAD = "https://h5.kidsapp.example/h5-web/download"
}
