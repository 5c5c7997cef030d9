// Stand-in for the Qiyu customer-service SDK's image-load listener (com.qiyukf.unicorn.api), which
// no registry we can reach serves. Only the members the app uses.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
