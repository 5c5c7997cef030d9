/*
 * Uploads files to OSS buckets through one shared client and returns each object's public URL. The
 * client is built lazily with a credential provider that holds no STS data, so updateSts must
 * supply credentials before uploads can sign requests. Each upload overload wraps its source in a
 * PutObjectRequest and returns a cold Flow. That Flow runs the blocking putObject on the IO
 * dispatcher only when collected, then emits the URL.
 */
package com.company.net.oss

import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.Utils
import com.dalridor.net.entity.OssStsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OssManager private constructor() {

    /**
     * Built on first access with 15-second connect and socket timeouts, at most 5 concurrent
     * requests and 2 retries per failed request.
     */
    val ossClient: OSS by lazy {
        val config = ClientConfiguration()
        config.connectionTimeout = 15 * 1000
        config.socketTimeout = 15 * 1000
        config.maxConcurrentRequest = 5
        config.maxErrorRetry = 2
        OSSClient(Utils.getApp(), DEFAULT_HOST, STSGetter(), config)
    }

    /**
     * Holds the single OssManager that instance returns, so all callers share one client.
     */
    private object Inner {
        val manager = OssManager()
    }

    /**
     * Swaps in a new provider built from the given bean instead of changing the old one.
     */
    fun updateSts(ossStsBean: OssStsBean) = ossClient.run {
        updateCredentialProvider(STSGetter(ossStsBean))
    }

    inner class STSGetter : OSSFederationCredentialProvider {
        var mCredentialsBean: OssStsBean? = null

        constructor() : super()

        constructor(credentialsBean: OssStsBean?) {
            mCredentialsBean = credentialsBean
        }

        /**
         * Returns null while no bean is set, which is the case for the provider made at client
         * creation.
         */
        override fun getFederationToken(): OSSFederationToken? {
            return if (null != mCredentialsBean) {
                OSSFederationToken(
                    mCredentialsBean!!.accessKeyId,
                    mCredentialsBean!!.accessKeySecret,
                    mCredentialsBean!!.securityToken,
                    mCredentialsBean!!.expiration
                )
            } else null
        }
    }

    /**
     * The request is built when this is called, but nothing is sent until the flow is collected.
     * Collecting twice uploads twice, and an exception from putObject reaches the collector with
     * no URL emitted.
     */
    suspend fun upload(
        bucket: String,
        fileName: String,
        fileUri: Uri,
    ): Flow<String> = PutObjectRequest(bucket, fileName, fileUri).let { request ->
        flow {
            ossClient.putObject(request)
            val result = "$HTTP_SCHEMA://$bucket.oss-cn-beijing.aliyuncs.com/$fileName"
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun upload(
        bucket: String,
        fileName: String,
        path: String,
    ): Flow<String> = PutObjectRequest(bucket, fileName, path).let { request ->
        flow {
            ossClient.putObject(request)
            val result = "$HTTP_SCHEMA://$bucket.oss-cn-beijing.aliyuncs.com/$fileName"
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun upload(
        bucket: String,
        fileName: String,
        imgByte: ByteArray,
    ): Flow<String> = PutObjectRequest(bucket, fileName, imgByte).let { request ->
        flow {
            ossClient.putObject(request)
            val result = "$HTTP_SCHEMA://$bucket.oss-cn-beijing.aliyuncs.com/$fileName"
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        // 该值固定为https://oss-cn-beijing.aliyuncs.com/
        private const val DEFAULT_HOST = "https://oss-cn-beijing.aliyuncs.com/"

        // 该值固定为https
        private const val HTTP_SCHEMA = "https"

        val instance = Inner.manager
    }

}
