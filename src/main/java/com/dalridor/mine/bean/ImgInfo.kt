/*
 * Mutable holder for one image that can be referenced by a Uri, a local path or a url.
 */
package com.dalridor.mine.bean

import android.net.Uri

class ImgInfo {
    /**
     * isAdd starts false, and uri stays null until it is set.
     */
    var isAdd: Boolean = false
    var uri: Uri? = null
    var path: String = ""
    var url: String = ""

}
