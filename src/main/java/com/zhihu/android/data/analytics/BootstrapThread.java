package com.zhihu.android.data.analytics;

import android.content.Context;

/**
 * Uploads the stored logs: those of earlier runs at the start, and each full batch.
 */
final class BootstrapThread extends Thread {
    private final Context context;

    BootstrapThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ZaLogUploader.uploadPendingLogs(context);
    }
}
