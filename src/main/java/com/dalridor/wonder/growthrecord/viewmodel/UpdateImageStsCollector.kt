/*
 * Receives STS credentials for one selected path, refreshes the OSS client with them and uploads
 * the file under a random UUID key. Paths that PictureMimeType treats as content are parsed to a
 * Uri and uploaded with a .jpg key; other paths upload as they are. Each uploaded url is written
 * into the view model's map entry for the path and the update signal fires. Loading ends once
 * every entry has a url; an upload failure ends loading and shows a toast.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import android.net.Uri
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.net.oss.OssManager
import com.dalridor.net.entity.OssStsBean
import com.luck.picture.lib.config.PictureMimeType
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class UpdateImageStsCollector(private val path: String, private val viewModel: ReleaseViewModel) : FlowCollector<OssStsBean> {
    override suspend fun emit(value: OssStsBean) {
        // Empty credentials end the emission with no upload and without touching loading.
        if(ObjectUtils.isEmpty(value)) return
        OssManager.instance?.updateSts(value)
        if(!PictureMimeType.isContent(path)) {
            OssManager.instance?.upload(value.bucket, UUID.randomUUID().toString(), path)
                ?.catch {
                    viewModel.dismissLoading()
                    ToastUtils.showShort(it.message ?: it.toString())
                }
                ?.collect {
                    val imageInfo = viewModel.map[path]
                    if(null != imageInfo) {
                        imageInfo.path = path
                        // File-path uploads take the view model's current isVideo flag; the
                        // content branch below always sets false.
                        imageInfo.isVideo = viewModel.isVideo
                        imageInfo.url = it
                    }
                    viewModel.update.value = Unit
                    // Loading ends only once every selected item has an uploaded url
                    viewModel.map.values?.let {
                        for(temp in it) {
                            // return@collect leaves only this emission's handler: with entries A
                            // and B, A's url arriving while B's is still empty keeps loading shown
                            // until B's arrives.
                            if(StringUtils.isEmpty(temp.url)) return@collect
                        }
                        viewModel.dismissLoading()
                    }?: viewModel.dismissLoading()
                }
            return
        }

        val pathUri = Uri.parse(path)
        OssManager.instance?.upload(value.bucket, UUID.randomUUID().toString() + ".jpg", pathUri)
            ?.catch {
                viewModel.dismissLoading()
                ToastUtils.showShort(it.message ?: it.toString())
            }
            ?.collect {
                val imageInfo = viewModel.map[path]
                if(null != imageInfo) {
                    imageInfo.path = path
                    imageInfo.uri = pathUri
                    imageInfo.url = it
                    imageInfo.isVideo = false
                }
                viewModel.update.value = Unit
                // Loading ends only once every selected item has an uploaded url
                viewModel.map.values?.let {
                    for(temp in it) {
                        if(StringUtils.isEmpty(temp.url)) return@collect
                    }
                    viewModel.dismissLoading()
                }?: viewModel.dismissLoading()
            }
    }
}
