package com.alibaba.sdk.android.oss;

/** Stand-in for the Aliyun OSS SDK's client settings (see OSSClient); kept, not used. */
public class ClientConfiguration {
    /**
     * All four settings start at 0 here, while the SDK's configuration starts them at nonzero
     * defaults.
     */
    private int connectionTimeout;
    private int socketTimeout;
    private int maxConcurrentRequest;
    private int maxErrorRetry;

    public int getConnectionTimeout() { return connectionTimeout; }
    public void setConnectionTimeout(int v) { connectionTimeout = v; }
    public int getSocketTimeout() { return socketTimeout; }
    public void setSocketTimeout(int v) { socketTimeout = v; }
    public int getMaxConcurrentRequest() { return maxConcurrentRequest; }
    public void setMaxConcurrentRequest(int v) { maxConcurrentRequest = v; }
    public int getMaxErrorRetry() { return maxErrorRetry; }
    public void setMaxErrorRetry(int v) { maxErrorRetry = v; }
}
