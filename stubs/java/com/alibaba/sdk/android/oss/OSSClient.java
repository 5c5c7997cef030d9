package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Aliyun OSS SDK client: the real one uploads to Aliyun's servers. This one needs
 * STS credentials as the real one does, and stores each object under the app's files dir,
 * oss/<bucket>/<key>, from the request's bytes, file path or content Uri.
 */
public class OSSClient implements OSS {
    private final Context context;
    private OSSFederationCredentialProvider provider;

    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider provider, ClientConfiguration config) {
        this.context = context.getApplicationContext();
        this.provider = provider;
    }

    @Override
    public void updateCredentialProvider(OSSFederationCredentialProvider provider) {
        this.provider = provider;
    }

    @Override
    public void putObject(PutObjectRequest request) throws Exception {
        if (provider == null || provider.getFederationToken() == null) {
            throw new IllegalStateException("no STS token for the upload");
        }
        File file = new File(context.getFilesDir(), "oss/" + request.getBucketName() + "/" + request.getObjectKey());
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (request.getUploadData() != null) {
                out.write(request.getUploadData());
                return;
            }
            try (InputStream in = request.getUploadUri() != null
                    ? context.getContentResolver().openInputStream(request.getUploadUri())
                    : new java.io.FileInputStream(request.getUploadFilePath())) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
        }
    }
}
