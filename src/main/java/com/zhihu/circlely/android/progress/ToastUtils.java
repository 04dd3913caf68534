package com.zhihu.circlely.android.progress;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of messages, mostly from the server.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
