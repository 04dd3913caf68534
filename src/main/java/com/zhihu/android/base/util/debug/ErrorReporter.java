package com.zhihu.android.base.util.debug;

import android.util.Log;

/**
 * Reports an error that the app catches and goes on from.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        Log.e("ErrorReporter", "reported", throwable);
    }
}
