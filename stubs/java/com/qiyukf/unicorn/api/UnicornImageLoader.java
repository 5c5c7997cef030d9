// Stand-in for the Qiyu customer-service SDK's image-loader interface (com.qiyukf.unicorn.api),
// which no registry we can reach serves. Only the members the app implements.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
