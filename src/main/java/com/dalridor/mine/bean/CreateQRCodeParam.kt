/*
 * Holds the parameters for creating a QR code: appid and path are required, and data is optional
 * and defaults to null.
 */
package com.dalridor.mine.bean

/**
 * *******************************************************************************************************************
 * * 描    述 : 生成二维码需要的参数
 * *******************************************************************************************************************
 */
data class CreateQRCodeParam(
    val appid : String,
    val data: Data? = null,
    val path: String
) {


    /**
     * p：默认为3
     * target：作用位置
     * activityId：目标活动ID
     * channelId :来源渠道
     */
    data class Data(val userId: String) {
        /**
         * These fields sit outside the Data constructor, so Kotlin leaves them out of equals,
         * hashCode, toString and copy, and two Data objects with the same userId compare equal.
         */
        var target : String = ""
        var activityId : String = ""
        var channelId : String = ""
        var p : String = "3"
    }
}
