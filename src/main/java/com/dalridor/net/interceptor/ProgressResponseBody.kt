/*
 * Delegates content type and length to the wrapped body and wraps its source in a ForwardingSource
 * that counts bytes as they are read. On every read call it reports the running total, the content
 * length and an end flag to the listener. Progress therefore follows how the caller consumes the
 * body, not the network transfer itself.
 */
package com.dalridor.net.interceptor

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

/**
 * 下载请求服务返回
 * Description: This final class make download listener.
 */
class ProgressResponseBody constructor(
        private val url: String,
        private val responseBody: ResponseBody?,
        private val progressListener: ProgressListener
) : ResponseBody() {

    /**
     * Built on the first source() call and then reused, so repeated calls keep one running byte
     * count.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody?.contentType()
    }

    override fun contentLength(): Long {
        return responseBody?.contentLength() ?: 0
    }

    override fun source(): BufferedSource {
        if (this.bufferedSource == null) {
            this.bufferedSource = source(responseBody?.source()!!).buffer()
        }
        return this.bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            private var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0

                progressListener.update(url, totalBytesRead,
                        responseBody?.contentLength() ?: 0, bytesRead == -1L)
                return bytesRead
            }
        }
    }
}
