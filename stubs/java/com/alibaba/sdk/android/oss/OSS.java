package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/** Stand-in for the Aliyun OSS SDK's client interface (see OSSClient). */
public interface OSS {
    void updateCredentialProvider(OSSFederationCredentialProvider provider);

    void putObject(PutObjectRequest request) throws Exception;
}
