/*
 * View-model state and actions for posting a growth record: it holds course parameters, tracks
 * picked media in a path-keyed map, uploads images and video after fetching storage credentials,
 * and then publishes the record or signs in. Each action launches a coroutine in viewModelScope
 * that chains a repository flow through onStart, catch and a collector. Results reach the screen
 * through the map-derived imgList and the update and finish LiveData.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.bean.ImgInfo
import com.dalridor.wonder.growthrecord.repository.GrowthRecordRepository
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.TreeMap

class ReleaseViewModel : BaseViewModel() {

    /**
     * Created on first access and then reused by every upload, release and sign flow.
     */
    val repository:GrowthRecordRepository by lazy { GrowthRecordRepository() }

    val REQUEST_CODE_PERMISSIONS = 10
    val REQUEST_CODE_CLIPVIDEO = 21
    var MAX_SELECT_NUM = 20//最大选择数量
    var MEDIATYPE = 1//选择类型
    var growthRecordId:Long =0L
    var courseWeek:Int =0
    var courseSectionId:Long =0
    var courseMonthAgeId:Long =0
    var isVideo:Boolean = false
    var isSign: Boolean = false

    /**
     * Keyed by local file path, and a TreeMap keeps keys in string order, so imgList order depends
     * on path order and not on when items were picked.
     */
    var map = TreeMap<String, ImgInfo>()

    /**
     * Rebuilt on every read. For example, with MAX_SELECT_NUM 20 and three entries with urls, it
     * returns four items and the last is the isAdd placeholder; with twenty, it adds no
     * placeholder.
     */
    val imgList: ArrayList<ImgInfo> get() {
        val imgList = ArrayList<ImgInfo>()

        // Entries whose url is still empty, such as the one updateVideo adds before upload, stay
        // hidden.
        val list = map.filter {
            !StringUtils.isEmpty(it.value.url)
        }

        imgList.addAll(list.values)
        //反转
        imgList.reverse()

        if (imgList.size < MAX_SELECT_NUM) {
            val imgInfo = ImgInfo()
            imgInfo.isAdd = true
            imgList.add(imgInfo)
        }

        return imgList
    }

    /**
     * 传参
     * @param week Int
     * @param sectionId Long
     */
    fun getCourseParam(week: Int, sectionId: Long, monthAgeId: Long, isShowSign: Boolean) {
        this.courseWeek = week
        this.courseSectionId = sectionId
        this.courseMonthAgeId = monthAgeId
        isSign = isShowSign
    }

    fun startUpdate(list:ArrayList<LocalMedia>) {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            startUpdateCoroutine(list)
        }

    }

    fun updateVideo(path:String) {
        // A missing file shows a toast and leaves the map unchanged.
        if(FileUtils.isFileExists(path)){
            // Registers the path with an empty ImgInfo, which imgList skips until a url is set.
            map[path] = ImgInfo()
            viewModelScope.launch {
                // The credentials flow drives the upload; the path goes to the collector so the
                // result can be tied back to this map key.
                repository.getAliyunOssSts()
                    .onStart { updateVideoStart(this@ReleaseViewModel) }
                    .catch { updateVideoError(this@ReleaseViewModel, it) }
                    .collect(UpdateVideoCollector(path,this@ReleaseViewModel))
            }
        }else{
            ToastUtils.showShort("文件不存在")
        }

    }

    /**
     * Needs both the local cover path and the already uploaded mp4Url, and hands both to the
     * collector.
     */
    internal fun updateVideoCover(path:String,mp4Url:String) {
        viewModelScope.launch {
            repository.getAliyunOssSts()
                .onStart { VideoCoverStartAction()(this) }
                .catch { VideoCoverDismissHandler(this@ReleaseViewModel)(this, it) }
                .collect(VideoCoverCollector(mp4Url,this@ReleaseViewModel,path))
        }

    }

    internal fun updateImage(path:String) {
        // Unlike updateVideo, a missing file here is only logged, with no toast and no map entry.
        if(FileUtils.isFileExists(path)){
            viewModelScope.launch {
                repository.getAliyunOssSts()
                    .onStart { updateImageStart() }
                    .catch { updateImageError(this@ReleaseViewModel, it) }
                    .collect(UpdateImageStsCollector(path, this@ReleaseViewModel))
            }
        }else{
            Logger.e("文件不存在")
        }

    }

    fun release(title:String,content: String) {
        viewModelScope.launch {
            // Wrapping the call in a flow sends any exception it throws to the catch block below.
            flow { emit(releaseGrowth(title, content)) }
                .onStart { showLoading() }
                .catch {
                    // On failure the message is toasted and loading dismissed, but update is not
                    // set.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Emitted only after releaseGrowth returns without throwing.
                    update.value = Unit
                }
        }
    }


    val update: MutableLiveData<Unit> by lazy {
        MutableLiveData()
    }

    val plaCard: MutableLiveData<Unit> by lazy {
        MutableLiveData()
    }

    var time:String = ""


    val srcVideo: String = Environment.getExternalStorageDirectory().path + "/zhu.mp4"


    internal fun sign(day:Int,monthAgeId:Long,sectionId:Long,growthRecordId:Long) {

        viewModelScope.launch {

            // If the service, the current baby or its id is null, the coroutine returns without
            // sending a request.
            val userInfoService = ServiceFactory.service(ILoginService::class)
            val babyInfo =userInfoService?.getCurrentBaby()?:return@launch
            val babyId = babyInfo.id?:return@launch
            repository.sign(
                babyId = babyId,
                babyGrowthId = growthRecordId,
                day = day,
                monthAgeId = monthAgeId,
                sectionId = sectionId
            ).onStart { releaseSignOnStart() }
                .catch { releaseSignOnError(it) }
                .collect(ReleaseSignCollector(this@ReleaseViewModel))
        }
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Only code 533 sets finish; every event still goes to the base handler first.
        if (event.code == 533) {
            finish.value = Unit
        }
    }



}
