/*
 * Mutable holder for one media item: path, uri, url, and the cover and size when it is a video.
 */
package com.dalridor.wonder.growthrecord.bean

import android.net.Uri

class ImgInfo {
    var path = ""
    var uri: Uri? = null
    var url = ""
    var isAdd = false
    var isVideo = false
    var videoCover = ""
    var videoHeight = 0
    var videoWidth = 0
}
