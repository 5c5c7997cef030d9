package com.alibaba.sdk.android.oss.model;

import android.net.Uri;

/** Stand-in for the Aliyun OSS SDK's upload request (see OSSClient): an object from a Uri, a path or bytes. */
public class PutObjectRequest {
    private final String bucketName;
    private final String objectKey;
    /**
     * Unlike the SDK's request, this one has no setters: the source cannot be changed after
     * construction, and there is no metadata or progress callback.
     */
    private Uri uploadUri;
    private String uploadFilePath;
    private byte[] uploadData;

    public PutObjectRequest(String bucketName, String objectKey, Uri uploadUri) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadUri = uploadUri;
    }

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public PutObjectRequest(String bucketName, String objectKey, byte[] uploadData) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadData = uploadData;
    }

    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
    public Uri getUploadUri() { return uploadUri; }
    public String getUploadFilePath() { return uploadFilePath; }
    public byte[] getUploadData() { return uploadData; }
}
