/*
 * Drives a task-and-points screen: it loads the task list, posts tasks and fetches points records.
 * Each call launches a coroutine in viewModelScope, collects a repository flow and publishes the
 * result to LiveData. Task loads and task posts show the loading overlay at the start, close it
 * whether the flow fails or emits, and toast any error. A successful post reloads both the task
 * list and the points records. For a sign-in, the post also pushes the points in dailySign into
 * signResult.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.PointsBean
import com.dalridor.mine.bean.TaskBean
import com.dalridor.mine.bean.param.TaskParams
import com.dalridor.mine.repository.MineRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TaskViewModel : BaseViewModel() {
    val repository by lazy { MineRepository() }
    /**
     * This separate instance serves only getPointsList, while repository serves task loading and
     * task posting.
     */
    private val mineRepository by lazy { MineRepository() }
    val taskList by lazy { MutableLiveData<List<TaskBean>>() }
    val records by lazy { MutableLiveData<List<PointsBean>>() }
    var dailySign: TaskBean.PointsTask? = null//每日签到

    fun loadTaskList() {
        dailySign = null
        viewModelScope.launch {
            repository.getTaskList(2)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    // The overlay is also closed here because collect never runs when the flow
                    // throws.
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Assigning value directly works because viewModelScope runs on the main
                    // dispatcher.
                    taskList.value = it
                }
        }
    }

    /**
     * 签到成功所得的哇种子，由签到结果弹窗显示
     */
    val signResult by lazy { MutableLiveData<Int>() }

    fun sign() {
        // Sign-in is task type 3, the same number doTask checks before publishing signResult.
        doTask(3)
    }

    fun doTask(taskType: Int) {
        viewModelScope.launch {
            repository.doTask(TaskParams(taskType))
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // The sign-in's points are read before the reload clears dailySign.
                    if (taskType == 3 && it == true) signResult.value = dailySign?.points
                    // Each reload launches its own coroutine, so the two refreshes run
                    // concurrently and can finish in either order.
                    loadTaskList()
                    getPointsList()
                }
        }
    }

    fun doTaskOfBuyExperience(url: String) {
        viewModelScope.launch {
            repository.doTask(TaskParams(11))
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // Only a true result reloads tasks; false or null opens the experience detail
                    // for url instead.
                    if (it == true) {
                        loadTaskList()
                    } else {
                        // The safe call skips navigation when service() yields null.
                        ServiceFactory.service(ICourseService::class)?.experienceDetail(url)
                    }

                }
        }
    }

    fun getPointsList() {
        viewModelScope.launch {
            // This fetches only the first page of 20 records with no overlay; a null result leaves
            // records unchanged.
            mineRepository.getPointsList(1, 20)
                .onStart {  }
                .catch {
                    ToastUtils.showShort(it.message)
                }
                .collect {
                    it?.let {
                        records.value = it.records
                    }
                }
        }
    }
}
