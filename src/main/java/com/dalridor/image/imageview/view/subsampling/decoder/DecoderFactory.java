package com.dalridor.image.imageview.view.subsampling.decoder;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

/**
 * Factory interface for {@link com.dalridor.image.imageview.view.subsampling.decoder.ImageRegionDecoder} and {@link ImageDecoder}
 * @param <T> The interface to produce.
 */
public interface DecoderFactory<T> {

    /**
     * Produce a new instance of the decoder interface.
     * @return New instance of the decoder interface.
     */
    @NonNull
    T make() throws IllegalAccessException, InstantiationException, java.lang.reflect.InvocationTargetException, NoSuchMethodException;

}
