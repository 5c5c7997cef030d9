package com.dalridor.image.imageview.bean

import java.io.Serializable

/**
 * One page of the image preview: the picture (thumbnail and original address), the caption shown
 * under it, and for a video its address (the picture is then its cover) and file type 2.
 */
class ImageInfo : Serializable {
    var thumbnailUrl: String = ""
    var originUrl: String = ""
    var content: String = ""
    var videoUrl: String = ""
    var fileType: Int = 1
}
