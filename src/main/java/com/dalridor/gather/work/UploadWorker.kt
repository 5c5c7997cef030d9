/*
 * Uploads stored gather events as one batch in a background WorkManager job and removes them
 * locally once the server confirms them. Each event from GatherManager becomes a GatherUpdateBean
 * filled with the current device and OS details plus the event's own fields. A counter shared by
 * every instance turns exceptions into up to three consecutive retries before the work fails.
 */
package com.dalridor.gather.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.dalridor.common.utils.HarmonyUtils
import com.dalridor.gather.GatherManager
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.gather.bean.GatherUpdateBean
import com.dalridor.gather.net.ApiFactory

class UploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    companion object{

        /**
         * Consecutive failures across runs; reset to 0 after a success or after giving up, and
         * only touched under a lock on the companion.
         */
        var count = 0
    }

    override suspend fun doWork(): Result {
        return try {
            val events = GatherManager.instance.getData()
            val data = events?.map {
                GatherUpdateBean<GatherExtra>().apply {
                    phoneBrand = DeviceUtils.getManufacturer()
                    phoneVersion = DeviceUtils.getModel()
                    ip = it.ip
                    softwareVersion = it.version
                    deviceId = DeviceUtils.getUniqueDeviceId()
                    osName = if (HarmonyUtils.isHarmonyOs()) "Harmony" else "Android ${DeviceUtils.getSDKVersionName()}"
                    osVersion =  if (HarmonyUtils.isHarmonyOs()) "${HarmonyUtils.getHarmonyVersion()}" else "${DeviceUtils.getSDKVersionCode()}"
                    osMessage = "${DeviceUtils.getSDKVersionCode()}"
                    eventType = it.etype
                    optTime = TimeUtils.millis2String(it.ctime)
                    // A malformed extra string throws here, so the whole batch counts as a failed
                    // attempt.
                    extra = JSON.parseObject(it.extra, GatherExtra::class.java)
                }
            }
            if (data != null && data.size > 0) {
                val result =ApiFactory.instance.api.updateStatistics(data)
                if (result.result == true){
                    // Any other reply keeps the events stored for the next run, yet the work still
                    // returns success.
                    events?.let { GatherManager.instance.delete(it) }
                }
            }
            synchronized(UploadWorker) { count = 0 }
            Result.success()
        }catch (e:Exception){
            // Three retries in a row are allowed. On the fourth exception, count is reset to 0 and
            // the work fails.
            synchronized(UploadWorker) {
                if (count < 3){
                    count++
                    Result.retry()
                }else{
                    count = 0
                    Result.failure()
                }
            }

        }
    }
}
