/*
 * Downloads an APK in the background, saves it to a fixed file and starts installing it. The code
 * reports its progress and outcome only through EventBus messages. It builds a Retrofit client
 * from the part of the URL up to the last slash, then requests the rest as the file name. A
 * progress listener posts 2305 with a percentage as bytes arrive. On success the code posts 2307
 * and installs the file. A failed download or write posts 2306, and a thrown exception posts 2308.
 */
package com.dalridor.wonderbox.viewmodel

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.net.interceptor.ProgressListener
import com.dalridor.net.retrofit.FileRetrofitHelper
import com.dalridor.wonderbox.Api
import com.dalridor.wonderbox.R
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadViewModel {
    fun downloadApk(url : String){
        GlobalScope.launch {
            // The URL is split at its last slash, so "a/b/c.apk" gives base "a/b/" and file
            // "c.apk". A URL with no slash gives an empty base and the whole string as the name.
            val retrofit = FileRetrofitHelper.instance.getRetrofit(
                url.substring(0,url.lastIndexOf("/")+1),object : ProgressListener{
                    override fun update(
                        url: String,
                        bytesRead: Long,
                        contentLength: Long,
                        done: Boolean
                    ) {
                        // An unknown (-1) or zero length posts 0, so the dialog still shows the download.
                        val progressNum = if (contentLength > 0) bytesRead * 100f / contentLength else 0f
                        // For example, 512 of 2048 bytes read posts 25.0.
                        EventBus.getDefault().post(EventMessage(2305, progressNum.toDouble()))

                    }
                }
            )

            val obj = retrofit.create(Api::class.java)
            // If download returns null, nothing is enqueued and no event is posted at all.
            obj.download(url.substring(url.lastIndexOf("/")+1))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>?
                ) {
                    // On Android Q and later the file goes under the external app files path,
                    // otherwise under the internal one. Every download overwrites the same
                    // apk/wonderbox.apk.
                    var apkStorageDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PathUtils.getExternalAppFilesPath() else PathUtils.getInternalAppFilesPath()
                    val apkStorageCurrDir = apkStorageDir + File.separator +  "apk"
                    val outFileName = apkStorageCurrDir + File.separator + "wonderbox.apk"
                    val inputStream = response?.body()?.byteStream()
                    try {
                        // Retrofit leaves body() null for an HTTP error status, so such responses
                        // take the failure branch here rather than onFailure. The same branch
                        // handles a write that returns false.
                        if (inputStream != null && FileIOUtils.writeFileFromIS(outFileName, inputStream)){
                            EventBus.getDefault().post(EventMessage(2307))
                            AppUtils.installApp(outFileName)
                        } else {
                            ToastUtils.showShort(R.string.main_download_fail)
                            EventBus.getDefault().post(EventMessage(2306))
                        }
                    }catch (e : Exception){
                        // Exceptions from writing or from installApp are reported to Bugly instead
                        // of crashing the callback.
                        CrashReport.postCatchedException(e)
                        ToastUtils.showShort("安装失败")
                        EventBus.getDefault().post(EventMessage(2308))

                    }
                }

                // Covers transport errors, which post the same 2306 as a failed write.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                   ToastUtils.showShort(R.string.main_download_fail)
                    EventBus.getDefault().post(EventMessage(2306))
                }

            })
        }
    }
}
