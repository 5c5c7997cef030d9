/*
 * Returns a Uri for a file, using UriUtils.file2Uri on API 24 and up and a plain file Uri below.
 */
package com.dalridor.file.provider

import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.UriUtils
import java.io.File

object FileProvider7 {
    fun getUriForFile(file: File): Uri {
        if (Build.VERSION.SDK_INT >= 24) {
            return UriUtils.file2Uri(file)
        } else {
            return Uri.fromFile(file)
        }
    }
}
