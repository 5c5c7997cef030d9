/*
 * Integer codes that tell image, video and audio media apart.
 */
package com.dalridor.wonder.growthrecord.constant

object MediaType {
    /**
     * 图片
     */
    const val IMAGE = 1;

    /**
     * 视频
     */
    const val VIDEO = 2;

    /**
     * 音频
     */
    const val AUDIO = 3;
}
