package com.dalridor.net.interceptor

/**
 * 文件上传或下载进度监听
 * Description: This interface can inspect file upload or download progress.
 */
interface ProgressListener {

    /**
     * 监听下载
     * @param url：上传或下载 url
     * @para bytesRead:已下载字节
     * @para contentLength:总字节
     * @para done:下载是否结束
     */
    fun update(url: String, bytesRead: Long, contentLength: Long, done: Boolean)
}
