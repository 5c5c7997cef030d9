/*
 * Uploads a thumbnail of the video at mp4Url to OSS once STS credentials arrive, then records the
 * result on the model's map entry for path. Loading is dismissed only after every map entry has a
 * non-empty url.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.company.net.oss.OssManager
import com.dalridor.image.manager.ImgFileManager
import com.dalridor.net.entity.OssStsBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import java.util.UUID

class VideoCoverCollector(
    private val mp4Url: String, private val model: ReleaseViewModel, private val path: String,
) : FlowCollector<OssStsBean?> {


    override suspend fun emit(value: OssStsBean?) {
        // Null or empty credentials skip this value, and loading stays shown.
        if (ObjectUtils.isEmpty(value)) return
        val bean = value!!
        OssManager.instance.updateSts(bean)
        // Takes a frame as the cover; with no frame, nothing is uploaded or recorded.
        val bmp = ImgFileManager.instance.createVideoThumbnail(mp4Url, 1)
        bmp?.let { bitmap ->
            val imgByte = ImgFileManager.instance.bmpToByteArray(bitmap, true)
            OssManager.instance.upload(
                bean.bucket,
                UUID.randomUUID().toString() + ".jpg",
                imgByte
            ).catch { }
                .collect {
                    // A missing entry is skipped, yet update still fires.
                    val mt = model.map[path]
                    mt?.apply {
                        videoCover = it
                        this.path = this@VideoCoverCollector.path
                        // Setting url marks this entry done for the dismiss check below.
                        url = mp4Url
                        isVideo = model.isVideo
                        videoHeight = bitmap.height
                        videoWidth = bitmap.width
                    }
                    model.update.value = Unit
                    // Hide the loading dialog once every entry has been uploaded
                    if (model.map.values.all { t -> !StringUtils.isEmpty(t.url) }) {
                        model.dismissLoading()
                    }
                }

        }

    }

}
