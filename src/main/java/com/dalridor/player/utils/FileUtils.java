package com.dalridor.player.utils;

import android.content.Context;

import java.io.File;

/** Where the player keeps its files. */
public class FileUtils {

    /** The app's external files directory, or its internal one where there is no external storage. */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
