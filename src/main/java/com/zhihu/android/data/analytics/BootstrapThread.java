package com.zhihu.android.data.analytics;

import android.content.Context;

/**
 * Uploads the logs stored by earlier runs.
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
