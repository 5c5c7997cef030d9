/*
 * Registers a service with ARouter that opens the main screen, tells screens what to do through
 * EventBus codes, and refreshes the app skin. updateSkin collects the repository's skin flow in a
 * coroutine, adds the skin version to each image address, preloads those images and saves the
 * changed data as JSON under "skin_info". Images are preloaded only after init has stored a
 * context.
 */
package com.dalridor.wonderbox.service

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.manager.DataStore
import com.dalridor.image.manager.getImageBitmapByUrl
import com.dalridor.service.inf.IMainService
import com.dalridor.wonderbox.repository.MainRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.service.constant.ServicePath

/**
 * ARouter finds this class by the ServicePath.MAIN_SERVER path, so callers reach it through
 * IMainService.
 */
@Route(path = ServicePath.MAIN_SERVER)
class MainService: IMainService {
    val repository = MainRepository()

    /**
     * Only init sets this. While it is null, addresses are still rewritten and saved, but no image
     * is preloaded.
     */
    var context: Context? = null

    override fun gotoMain() {
        ARouter.getInstance().build("/main/main").navigation()
    }

    override fun myCourse() {
        gotoMain()
        // The main screen is requested first and the event is posted after that. Subscribers tell
        // events apart by their code.
        EventBus.getDefault().post(EventMessage(1026))
    }

    override fun music() {
        gotoMain()
        EventBus.getDefault().post(EventMessage(1028))
    }

    override fun updateSkin() {
        // GlobalScope is not tied to any lifecycle, so the fetch goes on after the caller is gone.
        GlobalScope.launch {
            repository.getSkin().catch {
                // errors while fetching the skin are ignored
            }.collect{
                // A null emission ends this collect step early, and nothing is stored for it.
                val bean = it ?: return@collect
                val data = bean.dataJsonObj

                data?.apply {
                    // With version 3, "a.png" becomes "a.png?temp=3". If version is null, the
                    // suffix is "?temp=null".
                    val version = this.version
                    // Gson may leave a JSON null in the address fields; a null address becomes "".
                    fun versioned(url: String?) = url?.let { "$it?temp=${version}" } ?: ""
                    list?.forEach {skinItem ->
                        skinItem.apply {
                            home?.apply {
                                evaluationBackground = versioned(evaluationBackground)
                                campBackground = versioned(campBackground)
                                tiyankeBackground = versioned(tiyankeBackground)
                                // preload the images so they are cached
                                context?.let {
                                    getImageBitmapByUrl(it, evaluationBackground?:"")
                                }
                                context?.let {
                                    getImageBitmapByUrl(it, campBackground?:"")
                                }
                                context?.let {
                                    getImageBitmapByUrl(it, tiyankeBackground?:"")
                                }
                            }
                            tableBarIconList?.forEach {
                                it.apply {
                                    selectIcon = versioned(selectIcon)
                                    unselectIcon = versioned(unselectIcon)
                                    context?.let {
                                        getImageBitmapByUrl(it, selectIcon?:"")
                                    }
                                    context?.let {
                                        getImageBitmapByUrl(it, unselectIcon?:"")
                                    }
                                }
                            }
                        }
                    }
                }

                // This runs even when dataJsonObj is null, so the stored setting is replaced on
                // every non-null emission.
                DataStore.getInstance().putSettingString("skin_info", JSON.toJSONString(data))
            }
        }
    }

    override fun init(context: Context) {
        this.context = context
    }

}
