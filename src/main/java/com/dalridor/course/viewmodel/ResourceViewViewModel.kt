/*
 * Maps a PDF URL to a cache file named by the URL's MD5 under the app's internal PDF folder, and
 * publishes that local path through pdfPath. The download runs only when the file is not already
 * there. Progress goes out on EventBus as code 2305 with a percentage, and any failure shows a
 * toast. Callers observe pdfPath, then call downloadPDF.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.net.Api
import com.dalridor.net.interceptor.ProgressListener
import com.dalridor.net.retrofit.FileRetrofitHelper
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.utils.Md5Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class ResourceViewViewModel : BaseViewModel() {

    /**
     * Set straight away on a cache hit, or set on the main thread once a download has been
     * written.
     */
    val pdfPath by lazy { MutableLiveData<String>() }

    /**
     * 根据url 获取url缓存中的名字
     */
    fun getNameByPath(urlString: String): String = "${Md5Utils.getMD5(urlString)}.pdf"

    /**
     * 根據url 獲取缓存路径
     */
    fun getPathByUrl(urlString: String) =
        "${PathUtils.getInternalAppFilesPath()}${File.separator}PDF${File.separator}${getNameByPath(urlString)}"

    fun downloadPDF(url: String) {
        val path = getPathByUrl(url)
        // An existing file counts as complete, so the network step is skipped entirely.
        if (FileUtils.isFileExists(path)) {
            pdfPath.value = path
            return
        }
        GlobalScope.launch {
            // The URL is split at its last slash. For example, "a/b/c.pdf" gives the base "a/b/",
            // and "c.pdf" is passed to download.
            val api = FileRetrofitHelper.instance.getRetrofit(
                url.substring(0, url.lastIndexOf("/") + 1), object : ProgressListener {
                    override fun update(
                        url: String,
                        bytesRead: Long,
                        contentLength: Long,
                        done: Boolean
                    ) {
                        // Percent is bytesRead * 100 / contentLength, so 512 of 2048 gives 25.0.
                        // The float division means a zero contentLength yields Infinity or NaN
                        // rather than throwing.
                        EventBus.getDefault().post(
                            EventMessage(
                                2305,
                                (bytesRead * 100f / contentLength).toDouble()
                            )
                        )
                    }
                }).create(Api::class.java)
            // The request is enqueued only when download returns a non-null call.
            api.download(url.substring(url.lastIndexOf("/") + 1))?.apply {
                enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>?,
                        response: Response<ResponseBody>?
                    ) {
                        // A null body falls through silently, with no toast and no path.
                        val inputStream = response?.body()?.byteStream()
                        if (inputStream != null) {
                            try {
                                // A failed write deletes the file, so a partial file is not taken
                                // as cached on the next call.
                                if (!FileIOUtils.writeFileFromIS(path, inputStream)) {
                                    FileUtils.delete(path)
                                    ToastUtils.showShort("加载失败")
                                    return
                                }
                                // Retrofit callbacks may arrive off the main thread, and
                                // LiveData.value must be set on main.
                                viewModelScope.launch(Dispatchers.Main) {
                                    pdfPath.value = path
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                CrashReport.postCatchedException(ex)
                                ToastUtils.showShort("加载失败")
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        ToastUtils.showShort("加载失败")
                        t?.printStackTrace()
                    }
                }
                )
            }
        }
    }

}
