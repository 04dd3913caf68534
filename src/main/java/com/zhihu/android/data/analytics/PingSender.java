package com.zhihu.android.data.analytics;

import android.content.Context;

import com.zhihu.android.data.analytics.util.LogStorage;
import com.zhihu.za.proto.ZaLogEntry;

/**
 * Sends a ping off the main thread; one that can't be sent is stored for the next upload.
 */
final class PingSender {
    private final Context context;

    PingSender(Context context) {
        this.context = context;
    }

    void send(final ZaLogEntry entry) {
        new Thread() {
            @Override
            public void run() {
                if (!ZaHttpClient.sendEntry(entry) && LogStorage.isAvailable(context, false)) {
                    LogDao.save(entry);
                }
            }
        }.start();
    }
}
