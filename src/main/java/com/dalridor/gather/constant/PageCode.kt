package com.dalridor.gather.constant

/**
 * 页面标识常量类
 */
object PageCode {

    /**
     * Nested codes extend their parent's code, so A121 sits under A12, which sits under A1.
     */
    const val A1 = "A1"
    //A1[A11]页面任务
    const val A11 = "A11"
    //A1[A12]作业反馈
    const val A12  = "A12"
    //A1[A12[A121]]作业反馈可帮助筛选结果弹框
    const val A121 = "A121"

    //A1[A13]作业操作
    const val A13 = "A13"

    //广告位标识
    //A1[A131]首页英文指导书广告
    const val A131 = "A131"
    //A1[A132]首页首支唱片
    const val A132 = "A132"

    /**
     * A21 and A22 follow the same prefix pattern under A2.
     */
    const val A2 = "A2"

    //支付开通正式课
    const val A21     = "A21"

    // 支付分享
    const val A22     = "A22"

    //A3学生详情
    const val A3           = "A3"
    //资源包
    const val A4           = "A4"
    //资源包-小程序
    const val A41           = "A41"
    //精读
    const val A5           = "A5"
}
