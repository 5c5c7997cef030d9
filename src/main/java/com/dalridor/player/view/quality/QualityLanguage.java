/*
 * Turns definition codes into localized strings from the app resources using two schemes. The SaaS
 * lookup matches exact, case-sensitive codes and falls back to a default string. The MTS lookup
 * matches substrings without regard to case, appends any text after the first underscore, and
 * returns null when nothing matches.
 */
package com.dalridor.player.view.quality;

import android.content.Context;
import android.text.TextUtils;

import com.dalridor.player.R;

public class QualityLanguage {

    /**
     *获取清晰度不同语言的翻译
    */
    public static String getSaasLanguage(Context context, String videoFormat) {
        // A null code, an unknown code, or a different case such as "hd" matches no branch and
        // gets the fallback string.
        if ("FD".equals(videoFormat)) {
            return context.getString(R.string.alivc_fd_definition);
        } else if ("LD".equals(videoFormat)) {
            return context.getString(R.string.alivc_ld_definition);
        } else if ("SD".equals(videoFormat)) {
            return context.getString(R.string.alivc_sd_definition);
        } else if ("HD".equals(videoFormat)) {
            return context.getString(R.string.alivc_hd_definition);
        } else if ("2K".equals(videoFormat)) {
            return context.getString(R.string.alivc_k2_definition);
        } else if ("4K".equals(videoFormat)) {
            return context.getString(R.string.alivc_k4_definition);
        } else if ("SQ".equals(videoFormat)) {
            return context.getString(R.string.alivc_sq_definition);
        } else if ("HQ".equals(videoFormat)) {
            return context.getString(R.string.alivc_hq_definition);
        } else {
            return context.getString(R.string.alivc_od_definition);
        }
    }

    /**
     * 获取清晰度不同语言的翻译
     */
    public static String getMtsLanguage(Context context, String videoFormat) {
        // Null or empty input returns null before toUpperCase is called.
        if (TextUtils.isEmpty(videoFormat)) {
            return null;
        }
        // XLD is tested before LD because every XLD code also contains LD and would otherwise get
        // the LD label.
        if (videoFormat.toUpperCase().contains("XLD")) {
            String format = context.getString(R.string.alivc_mts_xld_definition);
            if (videoFormat.contains("_")) {
                // The suffix comes from the original casing and uses only the second segment. For
                // example, "xld_2" gives the XLD label plus "_2", and "SD_a_b" gives the SD label
                // plus "_a".
                format = format + "_" + videoFormat.split("_")[1];
            }
            return format;
        } else if (videoFormat.toUpperCase().contains("LD")) {
            String format = context.getString(R.string.alivc_mts_ld_definition);
            if (videoFormat.contains("_")) {
                format = format + "_" + videoFormat.split("_")[1];
            }
            return format;
        } else if (videoFormat.toUpperCase().contains("SD")) {
            String format = context.getString(R.string.alivc_mts_sd_definition);
            if (videoFormat.contains("_")) {
                format = format + "_" + videoFormat.split("_")[1];
            }
            return format;
        } else if (videoFormat.toUpperCase().contains("FHD")) {
            String format = context.getString(R.string.alivc_mts_fhd_definition);
            if (videoFormat.contains("_")) {
                format = format + "_" + videoFormat.split("_")[1];
            }
            return format;
        } else if (videoFormat.toUpperCase().contains("HD")) {
            String format = context.getString(R.string.alivc_mts_hd_definition);
            if (videoFormat.contains("_")) {
                format = format + "_" + videoFormat.split("_")[1];
            }
            return format;
        } else {
            // Unlike the SaaS lookup, no default label is used here, so callers receive null.
            return null;
        }
    }
}
