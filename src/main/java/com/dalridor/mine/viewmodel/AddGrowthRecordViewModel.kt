/*
 * Manages a growth record form with text and up to six images. Picked media are stored in a map
 * keyed by path, and each file is uploaded to OSS after fetching STS credentials. Each returned
 * URL is written into its map entry. After each upload result, update is posted so the UI can
 * re-read getImgList. The loading indicator shown by startUpdate is dismissed once every remaining
 * entry has a URL; failed or missing files are removed first. save joins the uploaded URLs into
 * the record parameters and sends the record through the repository.
 */
package com.dalridor.mine.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.net.oss.OssManager
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.R
import com.dalridor.mine.bean.ImgInfo
import com.dalridor.mine.bean.param.GrowthRecordParam
import com.dalridor.mine.repository.MineRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import java.util.TreeMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddGrowthRecordViewModel : BaseViewModel() {

    val mineRepository: MineRepository by lazy { MineRepository() }

    /**
     * Keyed by local path, so entries follow the string sort order of their paths, not the order
     * they were picked. An entry whose url is still empty is still uploading.
     */
    var map = TreeMap<String, ImgInfo>()

    /**
     * Set to Unit after each upload success or failure so observers rebuild the image grid from
     * getImgList.
     */
    val update: MutableLiveData<Unit> by lazy { MutableLiveData() }

    fun startUpdate(list: List<LocalMedia>) {

        viewModelScope.launch {
            // The flow emits nothing. It exists so that onStart shows loading before the uploads
            // start, each in its own coroutine.
            flow<Unit> {
                for (index in list) {
                    // Caps the map at six entries. A path already in the map gets a fresh ImgInfo
                    // and is uploaded again.
                    if (map.size < 6) {
                        map[index.path] = ImgInfo()
                        updateImage(index.path)
                    }
                }
            }
                .flowOn(Dispatchers.Main)
                .onStart {
                    showLoading()
                }
                .catch {
                    dismissLoading()
                }
                .collect {

                }
        }
    }

    fun getImgList(): ArrayList<ImgInfo> {
        val list = ArrayList<ImgInfo>()
        // Only finished uploads are listed; entries still in progress are skipped.
        val tlist = map.values.filter {
            !StringUtils.isEmpty(it.url)
        }.toMutableList()
        list.addAll(tlist)
        // Reverses the TreeMap order: paths "/a" and "/b" are listed as "/b", then "/a".
        list.reverse()
        // With fewer than six images, an isAdd placeholder is appended. Four images give five
        // items; six give no placeholder.
        if (list.size < 6) {
            val imgInfo = ImgInfo()
            imgInfo.isAdd = true
            list.add(imgInfo)
        }
        return list
    }

    /**
     * 上传图片
     */
    fun updateImage(path: String) {

        // A missing file is dropped right away, so it cannot keep the loading indicator from being
        // dismissed.
        if (FileUtils.isFileExists(path)) {
            viewModelScope.launch {
                // Fresh STS credentials are fetched for every image and passed to OssManager
                // before that image is uploaded.
                mineRepository.getAliyunOssSts()
                    .onStart { }
                    .catch { dismissLoading() }
                    .collect {

                        if (ObjectUtils.isEmpty(it)) return@collect
                        OssManager.instance.updateSts(it!!)
                        // Content URIs are uploaded through a Uri under a random name with a .jpg
                        // suffix. Plain paths use a random name with no suffix.
                        if (PictureMimeType.isContent(path)) {

                            val uri = Uri.parse(path)
                            OssManager.instance.upload(
                                it.bucket,
                                UUID.randomUUID().toString() + ".jpg", uri
                            )
                                .catch {
                                    // On failure the entry is removed, so the all-uploaded check
                                    // can still pass for the other images.
                                    map.remove(path)
                                    update.value = Unit
                                    dismissIfAllUploaded()
                                }
                                .collect { url ->

                                    map[path]?.let {
                                        it.path = path
                                        it.uri = uri
                                        it.url = url
                                    }
                                    update.value = Unit
                                    // Loading ends only when no entry is left without a URL; the
                                    // first pending entry stops the check.
                                    for (item in map.values) {
                                        if (StringUtils.isEmpty(item.url)) {
                                            return@collect
                                        }
                                    }
                                    dismissLoading()
                                }
                        } else {

                            OssManager.instance.upload(
                                it.bucket,
                                UUID.randomUUID().toString(), path
                            )
                                .catch {
                                    map.remove(path)
                                    update.value = Unit
                                    dismissIfAllUploaded()
                                }
                                .collect { url ->

                                    map[path]?.let {
                                        it.path = path
                                        it.url = url
                                    }
                                    update.value = Unit

                                    for (item in map.values) {
                                        if (StringUtils.isEmpty(item.url)) {
                                            return@collect
                                        }
                                    }
                                    dismissLoading()
                                }
                        }
                    }
            }
        } else {
            Logger.e("文件不存在")
            map.remove(path)
            dismissIfAllUploaded()
        }
    }

    /**
     * Returns at the first entry that still lacks a URL. With an empty map, loading is dismissed
     * straight away.
     */
    private fun dismissIfAllUploaded() {
        for (item in map.values) {
            if (StringUtils.isEmpty(item.url)) return
        }
        dismissLoading()
    }


    /**
     * 保存成长记录
     */
    fun save(title: String, content: String) {
        viewModelScope.launch {
            val param = GrowthRecordParam()

            val info =
                ServiceFactory.service(ILoginService::class)?.getCurrentBaby()

            // A record needs a current baby. Without one, the user is told to add a baby and
            // nothing is sent.
            if (ObjectUtils.isEmpty(info)) {
                ToastUtils.showShort(R.string.mine_add_baby_hint)
                return@launch
            }

            val mineInfo = ServiceFactory.service(ILoginService::class)?.getUser()

            // A baby without an id is sent as 0.
            param.bobyId = info?.id ?: 0
            param.title = title
            param.content = content
            param.userId = mineInfo?.userId.toString()

            if (map.values.size > 0) {
                val sb = StringBuilder()
                // Uses the same filter and reversed order as getImgList, so images are saved in
                // the order shown. URLs u1 and u2 in map order become "u2,u1".
                val list = map.values.filter {
                    !StringUtils.isEmpty(it.url)
                }.map {
                    return@map it.url
                }.toMutableList()
                list.reverse()

                for (s in list) {
                    sb.append(s).append(",")
                }
                // drop the trailing separator
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(sb.length - 1)
                }
                param.images = sb.toString()
            }

            // Loading is shown only for the save request and is dismissed on both failure and
            // success.
            mineRepository.addGrowthRecord(param)
                .onStart {
                    showLoading()
                }
                .catch {
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    EventBus.getDefault().post(EventMessage(2561))
                    ToastUtils.showShort(R.string.mine_save_success)
                    // Sets finish after the event is posted and the success toast is shown.
                    finish.value = Unit
                }
        }
    }
}
