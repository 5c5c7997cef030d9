/*
 * Pairs a definition code with its localized display label. The mts flag picks between the MTS and
 * SaaS lookups in QualityLanguage, and only the label is read back, through getName.
 */
package com.dalridor.player.view.quality;

import android.content.Context;

public class QualityItem {

    private String mQuality;
    private String mName;

    private QualityItem(String quality, String name) {
        mQuality = quality;
        mName = name;
    }

    /**
     * A new item is built on every call. With mts true, the name can be null for empty or
     * unrecognised codes.
     */
    public static QualityItem getItem(Context context, String videoFormat, boolean mts) {
        QualityItem qualityItem = null;
        if (mts) {
            String language = QualityLanguage.getMtsLanguage(context, videoFormat);
            qualityItem = new QualityItem(videoFormat, language);
        } else {
            String language = QualityLanguage.getSaasLanguage(context, videoFormat);
            qualityItem = new QualityItem(videoFormat, language);
        }
        return qualityItem;
    }

    public String getName() {
        return mName;
    }
}
