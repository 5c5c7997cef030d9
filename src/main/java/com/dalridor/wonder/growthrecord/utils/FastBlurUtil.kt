package com.dalridor.wonder.growthrecord.utils

import android.graphics.Bitmap

/**
 * Blurs a bitmap for the release pop-up's backdrop: a box blur of the given radius, run across
 * and then down, on a copy (the source is left as it was).
 */
object FastBlurUtil {
    @JvmStatic
    fun toBlur(source: Bitmap, radius: Int): Bitmap {
        val w = source.width
        val h = source.height
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        blur(pixels, w, h, radius, 1, w)
        blur(pixels, h, w, radius, w, 1)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /** Averages each run of [len] pixels (step [step]) over a window of 2r+1, for [lines] runs. */
    private fun blur(p: IntArray, len: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val row = IntArray(len)
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - r)..minOf(len - 1, i + r)) {
                    val c = p[base + k * step]
                    a += c ushr 24; red += c shr 16 and 0xFF; g += c shr 8 and 0xFF; b += c and 0xFF; n++
                }
                row[i] = (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
            }
            for (i in 0 until len) p[base + i * step] = row[i]
        }
    }
}
