package com.dalridor.mall.bean

/**
 * One entry of a goods detail's introduceCover JSON: type 1 is a video, type 2 images (url may
 * hold several, comma-separated).
 */
class CoverInfoBean {
    var type: Int = 0
    var url: String = ""
}
