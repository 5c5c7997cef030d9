/*
 * Builds WeChat share requests for images, web links and mini program cards, and sends each to a
 * single chat or to the timeline. Each public method creates and registers its own API handle,
 * wraps the content in a media object inside a WXMediaMessage, attaches a scaled thumbnail encoded
 * by ImageUtils, and sends a SendMessageToWX request. Each request's transaction id comes from
 * buildTransaction. No state is kept between calls, so the methods can be called in any order.
 */
package com.dalridor.share

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object Share {

    /**
     * Sends bmp to a WeChat chat as an image. bmp may be recycled here, so callers must not draw or
     * reuse it afterwards.
     */
    fun wechat(context: Context, bmp: Bitmap) {
        // A new handle is created and registered on every call, since nothing is cached in the
        // object.
        val api = WXAPIFactory.createWXAPI(context, Constants.APP_ID)
        api.registerApp(Constants.APP_ID)
        val textObj = WXImageObject(bmp)
        val msg = WXMediaMessage()

        msg.mediaObject = textObj
        // createScaledBitmap can return bmp itself when it is already 150x150; the identity check
        // keeps that shared bitmap from being recycled before its bytes are read for the
        // thumbnail.
        val newBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        if (newBmp !== bmp) bmp.recycle()
        msg.thumbData = ImageUtils.bitmap2Bytes(newBmp)

        val req = SendMessageToWX.Req()
        // The transaction is the type followed by the current milliseconds, so a clock reading of
        // 12345 gives img12345.
        req.transaction = buildTransaction("img")
        req.message = msg
        // WXSceneSession sends to a single chat; friendCircle builds the same message and differs
        // only in using WXSceneTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession

        api.sendReq(req)
    }

    fun wechatUrl(context: Context, url: String, title: String, content: String, bitmap: Bitmap){
        val api = WXAPIFactory.createWXAPI(context, Constants.APP_ID)
        api.registerApp(Constants.APP_ID)
        val webpage = WXWebpageObject(url)
        val mediaObject = webpage
        val msg = WXMediaMessage()
        msg.title = title
        msg.mediaObject = mediaObject
        msg.description = content
        // Unlike the image methods, the caller's bitmap is never recycled here; only the bytes of
        // the 150x150 copy go out as the thumbnail.
        msg.thumbData = ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true))
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }


    /**
     * 分享图片到朋友圈
     */
    fun friendCircle(context: Context, bmp: Bitmap) {
        val api = WXAPIFactory.createWXAPI(context, Constants.APP_ID)
        api.registerApp(Constants.APP_ID)
        val textObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        val newBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        if (newBmp !== bmp) bmp.recycle()
        msg.thumbData = ImageUtils.bitmap2Bytes(newBmp)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        // WXSceneTimeline posts to the timeline instead of a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }

    /**
     * 分享链接到朋友圈
     */
    fun friendCircleUrl(
        context: Context, url: String,
        title: String, content: String, bitmap: Bitmap
    ) {
        val api = WXAPIFactory.createWXAPI(context, Constants.APP_ID)
        api.registerApp(Constants.APP_ID)
        val webpage = WXWebpageObject(url)
        val mediaObject: WXMediaMessage.IMediaObject = webpage
        val msg = WXMediaMessage()
        msg.title = title
        msg.mediaObject = mediaObject
        msg.description = content
        msg.mediaObject = mediaObject
        msg.thumbData = ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true))
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }

    /**
     * Prefixes the current time in milliseconds with type; a null type yields the bare timestamp.
     * Two calls with the same type in the same millisecond give equal strings.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Sends a mini program card to a chat: path names the page inside the mini program, and
     * webpageUrl is the link the object carries alongside it. description may be null.
     */
    fun miniProgram(context: Context, bmp: Bitmap, title: String, description: String?, path: String, webpageUrl: String) {
        val api = WXAPIFactory.createWXAPI(context, Constants.APP_ID)
        api.registerApp(Constants.APP_ID)
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.run {
            this.webpageUrl = webpageUrl
            // Asks WeChat to return a share ticket with the shared card.
            withShareTicket = true
            userName = "YOUR_MINI_PROGRAM_ID"     // 小程序原始id
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
            this.path = path            //小程序页面的路径
        }
        val msg = WXMediaMessage(miniProgramObj)
        msg.run {
            this.title = title                    // 小程序消息title
            this.description = description         // 小程序消息desc
        }
        // The thumbnail is 250x200, a 5:4 card shape rather than the 150x150 squares used above,
        // and bmp is not recycled.
        val thumbBmp=Bitmap.createScaledBitmap(bmp, 250, 200, true)
        msg.thumbData =ImageUtils.bitmap2Bytes(thumbBmp)

        val req = SendMessageToWX.Req().apply {
            transaction = buildTransaction("miniProgram")
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
        }
        api.sendReq(req)
    }
}
