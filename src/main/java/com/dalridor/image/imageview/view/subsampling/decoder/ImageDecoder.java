package com.dalridor.image.imageview.view.subsampling.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface for image decoding classes.
 */
public interface ImageDecoder {

    /**
     * Decode an image.
     * @param context Context used for decoding.
     * @param uri    URI of the image.
     * @return  Decoded bitmap.
     */
    @Nullable
    Bitmap decode(@NonNull Context context, @NonNull Uri uri) throws Exception;

}
