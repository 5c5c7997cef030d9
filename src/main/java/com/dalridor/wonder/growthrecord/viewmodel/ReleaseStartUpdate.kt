/*
 * Adds picked media to the model's map, up to MAX_SELECT_NUM entries, and starts an upload for
 * each one it adds. The work runs in a flow on IO, with loading shown at the start. Media past the
 * limit are skipped without an upload.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.dalridor.wonder.growthrecord.bean.ImgInfo
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

internal suspend fun ReleaseViewModel.startUpdateCoroutine(list:ArrayList<LocalMedia>){
        flow<Unit> {
            list.forEach {
                // The size check and insert run together on Main, while the rest of the flow stays
                // on IO.
                val added = withContext(Dispatchers.Main) {
                    // For example, with MAX_SELECT_NUM at 9 and 7 entries already in the map, only
                    // the first 2 of list are added.
                    if (map.size < MAX_SELECT_NUM){
                        map[it.path] = ImgInfo()
                        true
                    } else false
                }
                if (added) {
                    // The upload starts only after this path's empty ImgInfo placeholder is in
                    // map.
                    updateImage(it.path)
                }
            }
        }.flowOn(Dispatchers.IO)
            .onStart {
                showLoading()
            }
            .catch {

                dismissLoading()//上传图片超时 或者出错
            }
            .collect()
    }
