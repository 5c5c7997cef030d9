/*
 * Mutable album record whose fields all start as zero or as empty strings.
 */
package com.dalridor.resource.bean

class AlbumInfoBean {

    var type = 0
    var playCount = 0L
    var voiceCount = 0
    var id = ""
    var listenId = ""
    var title = ""
    var name = ""
    var tags = ""
    var cover = ""
    var summary = ""
}
