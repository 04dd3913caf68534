/*
 * Writes debug messages to the Android log under the tag ZhihuAnalytics.
 */
package com.zhihu.android.data.analytics.util;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.d("ZhihuAnalytics", message);
    }
}
