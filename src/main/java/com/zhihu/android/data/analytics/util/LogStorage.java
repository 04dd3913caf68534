package com.zhihu.android.data.analytics.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Checks the storage the log store lives on: internal files, or external when asked.
 */
public final class LogStorage {
    private static final long MIN_FREE_BYTES = 10 * 1024 * 1024;

    public static boolean isAvailable(Context context, boolean external) {
        File dir = dir(context, external);
        return dir != null && dir.canWrite();
    }

    /**
     * Stable when enough space is left for the store to grow.
     */
    public static boolean isStable(Context context, boolean external) {
        File dir = dir(context, external);
        return dir != null && dir.getUsableSpace() > MIN_FREE_BYTES;
    }

    private static File dir(Context context, boolean external) {
        if (external) {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    ? context.getExternalFilesDir(null) : null;
        }
        return context.getFilesDir();
    }
}
