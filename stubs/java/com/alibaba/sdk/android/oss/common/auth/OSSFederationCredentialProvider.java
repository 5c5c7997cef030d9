package com.alibaba.sdk.android.oss.common.auth;

/** Stand-in for the Aliyun OSS SDK's STS credential provider (see OSSClient). */
public abstract class OSSFederationCredentialProvider {
    public abstract OSSFederationToken getFederationToken();
}
