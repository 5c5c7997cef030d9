/*
 * Loads a baby's growth records page by page, deletes records, prompts the user to add a baby and
 * captures a view as a bitmap. getGrowthRecordList flattens the repository's year groups into one
 * list, marks the item that starts each year and publishes the list through records, while loadAll
 * reports whether paging ended. Event-bus messages and successful deletions set refresh, which
 * asks observers to reload. pageNo and yearList persist between calls, so a first load must come
 * before any "load more" call.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.GrowthRecordBean
import com.dalridor.wonder.growthrecord.repository.GrowthRecordRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GrowthRecordViewModel : BaseViewModel() {
    val repository = GrowthRecordRepository()
    val records by lazy { MutableLiveData<List<GrowthRecordBean.BabyGrowth>>() }
    val loadAll by lazy { MutableLiveData<Boolean>() }//加载更多完毕
    val refresh by lazy { MutableLiveData<Boolean>() }
    val refreshUserInfo by lazy { MutableLiveData<Boolean>() }
    var imgUrl = ""
    var isFinishUpdate = true
    var isUpdateVideoFinish = true
    var pageNo = 1
    var yearList = ArrayList<Int>()
    var growthId = ""
    var videoPath = ""
    /**
     * Event code 3073 only asks for a list reload. Code 4 also asks for the user info to be
     * refreshed.
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            3073 -> {
                refresh.value = true
            }
            4 -> {
                refreshUserInfo.value = true
                refresh.value = true
            }
        }
    }

    /**
     * When isFirst is true, paging resets to page 1 and the known years are cleared. Otherwise the
     * next page of 20 items is requested, so pageNo 1 becomes 2.
     */
    fun getGrowthRecordList(isFirst: Boolean = true) {
        if (isFirst) {
            yearList.clear()
            pageNo = 1
        } else {
            pageNo++
        }
        val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        // Without a current baby, loadAll is set false and no request starts.
        if (ObjectUtils.isEmpty(baby)) loadAll.value = false
        baby?.let {
            viewModelScope.launch {
                // A missing baby id is sent as 0.
                repository.getGrowthRecordList(baby.id?: 0L, pageNo, 20)
                    .onStart {
                    }.catch {
                        ToastUtils.showShort(it.message)
                        // A failed "load more" rolls pageNo back so the same page can be retried,
                        // for example from 2 back to 1.
                        if (!isFirst) pageNo--
                        loadAll.value = false
                    }.collect {
                        // A null result is treated as having no more data.
                        if (it==null){
                            loadAll.value = true
                        }else{
                            val growthLs =  mutableListOf<GrowthRecordBean.BabyGrowth>()
                            // Each item takes the year of its group, so the year survives
                            // flattening.
                            it.records.forEach {records->
                                records.babyGrowthList.forEach {
                                    it.releaseYear = records.year
                                }
                                growthLs.addAll(records.babyGrowthList)
                            }
                            // yearList persists across pages, so only the first item of each year
                            // among all loaded pages shows the year. If page 1 held 2023 items and
                            // page 2 holds 2023 then 2022 items, page 2's 2023 items hide the year
                            // and its first 2022 item shows it.
                            growthLs.forEach { babyGrowth ->
                                if (yearList.contains(babyGrowth.releaseYear)) {
                                    babyGrowth.showYear = false
                                } else {
                                    yearList.add(babyGrowth.releaseYear)
                                    babyGrowth.showYear = true
                                }
                            }
                            // records carries only this page's items, not the accumulated list.
                            records.value = growthLs
                            // Paging ends when the current page reaches the page count. For
                            // example, page 2 of 2 gives true.
                            loadAll.value = it.current >= it.pages
                        }
                    }
            }
        }
    }

    /**
     * A successful delete sets refresh so observers reload. A failed delete only shows a toast.
     */
    fun deleteGrowth(growthId:String) {
        viewModelScope.launch {
            repository.deleteGrowth(growthId).onStart {
            }.catch {
                ToastUtils.showShort(it.message)
            }.collect {
                refresh.value = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Confirming the dialog hands off to the mine service's add-baby flow. Cancelling does
     * nothing.
     */
    fun addBaby(context: Context,childFragmentManager: FragmentManager) {
        val simpleDialog = SimpleDialog().apply {
            this.dialogCheckListener = (object : SimpleDialog.OnDialogCheckListener {
                override fun onCancel() {

                }

                override fun onConfirm(type: Int, arguments: Bundle?) {
                    ServiceFactory.service(IMineService::class)?.addBaby()
                }

            })
        }
        simpleDialog.content = context.resources.getString(R.string.growthrecord_add_baby_dialog_hint)
        simpleDialog.confirmText = context.resources.getString(R.string.growthrecord_add_baby)
        // isAdded stops the same dialog instance from being shown twice.
        if (!simpleDialog.isAdded) simpleDialog.show(childFragmentManager)
    }

    /**
     * 截图
     */
    fun captureView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {
        // On API 26 and above, pixels are copied asynchronously from the window surface. Older
        // versions draw the view synchronously.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 系统版本 26 及以上
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height, Bitmap.Config.ARGB_8888
            )
            // The view's position in the window sets the copied rectangle, so only the view's own
            // area is captured.
            val locationView = IntArray(2)
            view.getLocationInWindow(locationView)
            val locationX = locationView[0]
            val locationY = locationView[1]
            val rect = Rect(
                locationX,
                locationY,
                locationX + view.width,
                locationY + view.height
            )
            // The result arrives on the main thread. bitmapCallback runs only on success and is
            // never called if the copy fails.
            PixelCopy.request(window, rect, bitmap, { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    bitmapCallback.invoke(bitmap)
                }
            }, Handler(Looper.getMainLooper()))
        } else {
            // This path uses RGB_565, so the result has no alpha channel.
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // Detaches the bitmap from the canvas before it is passed to the callback.
            canvas.setBitmap(null)
            bitmapCallback.invoke(bitmap)
        }
    }
}
