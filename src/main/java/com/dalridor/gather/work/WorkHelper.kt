/*
 * Queues a single UploadWorker run with WorkManager; every call enqueues another independent
 * request.
 */
package com.dalridor.gather.work

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class WorkHelper {

    fun doWork(context: Context) {
        WorkManager.getInstance(context)
            .enqueue(OneTimeWorkRequest.Builder(UploadWorker::class.java).build())
    }
}
