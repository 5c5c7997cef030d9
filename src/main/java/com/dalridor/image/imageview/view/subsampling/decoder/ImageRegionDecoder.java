package com.dalridor.image.imageview.view.subsampling.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface for image decoding classes that decode regions of an image.
 * Instances are created through a {@link DecoderFactory}.
 */
public interface ImageRegionDecoder {

    /**
     * Initialise the decoder.
     * @param context Context used for decoding.
     * @param uri    URI of the image.
     * @return  Bitmap dimensions - a Point object with the width and height.
     */
    @Nullable
    Point init(@NonNull Context context, @NonNull Uri uri) throws Exception;

    /**
     * Decode a region of the image with the given sample size.
     * @param sRect Rectangle coordinates to decode within the desired bitmap.
     * @param sampleSize  Sample size for subsampling.
     * @return  Decoded bitmap for the defined region.
     */
    @NonNull
    Bitmap decodeRegion(@NonNull Rect sRect, int sampleSize);

    /**
     * Status check.
     * @return true if the decoder is ready for use.
     */
    boolean isReady();

    /**
     * Clean up any resources used by the decoder after use.
     */
    void recycle();

}
