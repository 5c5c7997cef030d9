/*
 * Backs a course playback screen by holding the current lesson, its section detail, sign-in
 * records and collection state, and it publishes results through LiveData that the screen
 * observes. Each network action launches a coroutine that reads the current baby or user from the
 * login service, asks CourseRepository for a flow, and writes the collected value into a LiveData
 * or field; most of these flows ignore errors with empty catch blocks. Playback timing lives in
 * startTime and playStart, which are set when the player reports state 3 and turned into a
 * duration upload on states 4, 6 and 7. The section loaders decide whether to show sign-in by
 * matching against signList, so getSignDayRecord must have finished first for the prompt to
 * appear. Event codes 528 and 533 mark a course as appraised or trigger refreshes.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.bean.CollectionParm
import com.dalridor.course.bean.LectureSystemCourseLinkBean
import com.dalridor.course.bean.PlayAuthBean
import com.dalridor.course.bean.SectionDetailBean
import com.dalridor.course.bean.SignDayBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class CoursePlayViewModel : BaseViewModel() {

    val link by lazy {
        MutableLiveData<LectureSystemCourseLinkBean>()
    }

    val repository: CourseRepository by lazy {
        CourseRepository()
    }

    // 刷新界面
    val updateUI: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    // 更新签到
    val updateSign: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Sent with add and cancel collect requests; it stays 0 until the screen assigns it, so set it
     * before calling addCollect or cancelCollect.
     */
    var lessonResourceId = 0L

    /**
     * Searched by sectionId when event 528 arrives; while it is null that event changes nothing.
     */
    var courseList: List<CoursePlayBean>? = null

    var course: CoursePlayBean? = null
        set(value) {
            field = value
            // Every assignment, including null or the same object, tells the screen to refresh
            // through updateUI.
            updateUI.value = true
        }


    // 视频播放凭证
    val auth by lazy {
        MutableLiveData<PlayAuthBean>()
    }

    // 是否收藏
    var isCollect = false

    /**
     * Both section loaders write into this one LiveData, so the last response to arrive wins.
     */
    val sectionDetail by lazy {
        MutableLiveData<SectionDetailBean>()
    }

    // 是否显示签到
    val isShowSignLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    // 是否收藏
    val isCollectLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    // 是否显示收藏
    var isShowCollect = true

    // 是否收藏服务器
    val isCollectionLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    // 报告ID
    val reportId by lazy {
        MutableLiveData<String>()
    }

    /**
     * Empty until getSignDayRecord completes, so filterData finds no match before then.
     */
    var signList : ArrayList<SignDayBean> = ArrayList()

    // 528: 将对应课节标记为已评价; 533: 刷新界面与签到
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            528 -> {
                // The event payload must be a String section id; any other type makes this cast
                // throw.
                val sectionId = event.data as String

                courseList?.let {
                    // Only the first course with a matching sectionId is marked.
                    var section = it.find {
                        sectionId == it.sectionId
                    }
                    section?.let {
                        it.isAppraise = true
                    }

                }
            }
            533 -> {
                updateUI.value = true
                updateSign.value = true
            }
        }

    }

    /**
     * Starts as the ViewModel's creation time, so a report sent before any state 3 measures from
     * then.
     */
    var startTime: Date = Date()

    var playStart = 0


    // 获取视频授权
    fun getVideoPlayAuth(videoId: String) {
        viewModelScope.launch {
            repository
                .getVideoPlayAuth(videoId)
                .onStart { GetVideoPlayAuthFirst(this@CoursePlayViewModel)(this) }
                .catch { GetVideoPlayAuthCatch(this@CoursePlayViewModel)(this, it) }
                .collect(GetVideoPlayAuthCollector(this@CoursePlayViewModel))
        }
    }

    // 添加宝宝课节
    fun addBabySection(sectionId: String) {
        viewModelScope.launch(block = AddBabySectionBlock(sectionId, this))
    }

    // 开始上课
    fun startLesson(sectionId: String) {
        viewModelScope.launch {
            val loginService = ServiceFactory.service(ILoginService::class)
            // Without a login service or a current baby nothing is sent; a baby with no id is sent
            // as 0.
            loginService?.getCurrentBaby()?.let { baby ->
                repository.startLesson(baby.id ?: 0, sectionId)
                    .onStart { }
                    .catch { }
                    .collect(StartLessonCollector())
            }
        }
    }


    // 完成上课
    fun finishedLesson(sectionId: String) {
        viewModelScope.launch {
            val loginService = ServiceFactory.service(ILoginService::class)
            // Same guard and 0 fallback as startLesson.
            loginService?.getCurrentBaby()?.let { baby ->
                repository.finishedLesson(baby.id ?: 0, sectionId)
                    .onStart { }
                    .catch { }
                    .collect(FinishedLessonCollector())
            }
        }
    }

    // 状态3时重新开始计时, 状态4、6、7时上报播放时长
    fun playStateChanged(newState: Int) {
        when (newState) {
            3 -> {
                // With no course loaded, playStart becomes 0.
                playStart = course?.playProgress ?: 0
                startTime = Date()
            }
            4, 6, 7 -> {
                updatePlayState()
            }
        }

    }

    fun updatePlayState() {
        val endTime = Date()
        // getTimeSpan subtracts startTime from endTime in units of 1000 ms, so a start 45 000 ms
        // before the stop reports 45.
        val time = TimeUtils.getTimeSpan(endTime, startTime, 1000)
        // GlobalScope keeps the upload from being cancelled when the ViewModel is cleared, as it
        // would be under viewModelScope. course and playStart are read when this is called,
        // not when the coroutine runs.
        val playStart = playStart
        val course = course
        GlobalScope.launch(Dispatchers.Default) {
            val loginService = ServiceFactory.service(ILoginService::class)
            loginService?.getCurrentBaby()?.let { baby ->
                course?.let { course ->
                    val map = HashMap<String, String>()
                    // Every value is sent as a string; a missing sectionId is sent as "0".
                    map["playStart"] = "$playStart"
                    map["babyId"] = "${baby.id}"
                    map["sectionId"] = "${course.sectionId ?: "0"}"
                    map["playProgress"] = "${course.playProgress}"
                    map["duration"] = "$time"
                    repository
                        .savePlayDuration(map)
                        .onStart { }
                        .catch { }
                        .collect(UpdatePlayStateCollector())
                }
            }
        }


    }

    // 获取体验课节详情
    fun getExperienceSectionDetails(sectionId: String) {
        viewModelScope.launch {
            repository
                .getExperienceSectionDetails(sectionId)
                .onStart { }
                .catch { }
                .collect {
                    // The detail is published before filterData runs, so observers get it even
                    // when no sign prompt follows.
                    sectionDetail.value = it
                    filterData(it)
                }
        }
    }

    // 获取课节信息
    fun getUnifySectionInfo(sectionId: String) {
        viewModelScope.launch {
            repository
                .getUnifySectionInfo(sectionId)
                .onStart { }
                .catch { }
                .collect {
                    sectionDetail.value = it
                    filterData(it)
                }
        }
    }

    // 匹配课节所在周的签到记录, 未签到且状态为1时显示签到
    fun filterData(value: SectionDetailBean) {
        // Compares the section's week with each record's day converted with toInt; for example,
        // week 3 selects records whose day is 3.
        val collect = signList.filter {
            value.week == it.day.toInt()
        }
        if (collect.isNotEmpty()) {
            // Only the first matching day counts: the prompt appears when isCheck is 0 and
            // nowStatus is 1, and nothing here sets the flag back to false.
            val signDayBean = collect.first()
            if (signDayBean.isCheck.toInt() == 0) {
                if (signDayBean.nowStatus.toInt() == 1) {
                    isShowSignLiveData.value = true
                }
            }
        }
    }

    // 获取签到记录
    fun getSignDayRecord(monthAgeId: String) {
        viewModelScope.launch {
            val loginService = ServiceFactory.service(ILoginService::class)
            // Stops without a request when there is no current baby id.
            val id = loginService?.getCurrentBaby()?.id ?:run {
                return@launch
            }
            repository
                .getSignRecord(monthAgeId.toLong(), id,110)
                .onStart { }
                .catch { }
                .collect { signList = ArrayList(it) }
        }
    }

    fun addCollect() {
        viewModelScope.launch {
            val loginService = ServiceFactory.service(ILoginService::class)
            val user = loginService?.getUser()
            val collection = CollectionParm()
            collection.lessonResourceId = lessonResourceId
            // addCollect sends status 0 and cancelCollect sends status 1; otherwise both build the
            // same parameter.
            collection.status = 0

            // Without a user, userId is left unset on the parameter.
            user?.let {
                collection.userId = user.userId.toLong()
            }
            repository
                .addCollect(collection)
                .onStart { }
                .catch(AddCollectCatch())
                .collect(AddCollectCollector(this@CoursePlayViewModel))
        }
    }

    fun cancelCollect() {
        viewModelScope.launch {
            val loginService = ServiceFactory.service(ILoginService::class)
            val user = loginService?.getUser()
            val collection = CollectionParm()
            collection.lessonResourceId = lessonResourceId
            collection.status = 1

            user?.let {
                collection.userId = user.userId.toLong()
            }
            repository
                .cancelCollect(collection)
                .onStart { }
                .catch(CancelCollectCatch())
                .collect(CancelCollectCollector(this@CoursePlayViewModel))

        }
    }

    fun isCollection(id: Long) {
        viewModelScope.launch {
            val loginService = ServiceFactory.service(ILoginService::class)
            val user = loginService?.getUser()
            // Returns early unless there is a user with a non-null userId; the id that is checked
            // is the argument, not lessonResourceId.
            user?.let {
                if (user.userId == null) {
                    return@launch
                }
            } ?: run {
                return@launch
            }
            repository
                .isCollection(id)
                .onStart { }
                .catch { }
                .collect(IsCollectionCollector(this@CoursePlayViewModel))
        }
    }

    fun saveSharingReport() {
        // Does nothing when no course is loaded; the course is captured at call time.
        course?.let { course ->
            viewModelScope.launch { sendSharingReport(course) }
        }
    }



    fun skipExcellent(mouthStart: Int, mouthEnd: Int) {
        viewModelScope.launch {
            val loginService = ServiceFactory.service(ILoginService::class)
            // A missing baby passes a null id on to the repository.
            val baby = loginService?.getCurrentBaby()
            repository
                .getUnifySkipExcellent(baby?.id, mouthStart, mouthEnd)
                .onStart { }
                .catch { }
                .collect { link.value = it }

        }
    }

}
