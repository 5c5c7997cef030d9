/*
 * Uploads a video once STS credentials arrive: the OSS client is refreshed, the file goes up under
 * a random UUID key, and each resulting url passes to UpdateVideoResultCollector, which has the
 * view model build the cover before loading ends. Missing credentials or an upload failure also
 * end loading.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.blankj.utilcode.util.ObjectUtils
import com.company.net.oss.OssManager
import com.dalridor.net.entity.OssStsBean
import com.orhanobut.logger.Logger
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class UpdateVideoResultCollector(
    private val viewModel: ReleaseViewModel,
    private val path: String
) : FlowCollector<String> {
    /**
     * Each emitted value is the uploaded video's url for path; its cover is made and uploaded
     * next, after which loading ends.
     */
    override suspend fun emit(value: String) {
        viewModel.updateVideoCover(path, value)
        viewModel.dismissLoading()
    }
}

class UpdateVideoCollector(private val path: String, private val model: ReleaseViewModel) :
    FlowCollector<OssStsBean?> {
    override suspend fun emit(value: OssStsBean?) {
        if (ObjectUtils.isEmpty(value)) {
            Logger.e("文件不存在")
            model.dismissLoading()
            return
        }
        val bean = value!!
        // apply refreshes the credentials on the same client before upload is called on it.
        val ossR = OssManager.instance.apply {
            updateSts(bean)
        }.upload(bean.bucket, UUID.randomUUID().toString(), path)
        ossR.catch {
            updateVideoCatch(it)
            model.dismissLoading()
        }.collect(UpdateVideoResultCollector(model, path))
    }
}
