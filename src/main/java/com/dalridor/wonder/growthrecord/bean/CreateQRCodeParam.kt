/*
 * Request body for creating a QR code, made up of an app id, a page path and optional user data.
 */
package com.dalridor.wonder.growthrecord.bean

data class CreateQRCodeParam(
    val appid: String,
    val data: Data? = null,
    val path: String
) {
    data class Data(
        val userId: String
    ) {
        var target: String =""
        var shareId: String = ""
        var activityId: String = ""
        var channelId: String = ""
        /**
         * These mutable fields sit outside the constructor, so data-class equals and copy ignore
         * them.
         */
        var p:String="3"
    }
}
