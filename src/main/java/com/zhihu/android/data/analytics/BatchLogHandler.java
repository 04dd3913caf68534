package com.zhihu.android.data.analytics;

import android.content.Context;

import com.zhihu.android.data.analytics.util.LogStorage;
import com.zhihu.za.proto.ZaLogEntry;

/**
 * Stores the entries while the storage is available (else they go on to the next handler) and
 * uploads the store, off the main thread, each time batchSize entries are waiting.
 */
final class BatchLogHandler extends ZaLogHandler {
    private final Context context;
    private final int batchSize;

    BatchLogHandler(Context context, int batchSize) {
        this.context = context;
        this.batchSize = batchSize;
    }

    @Override
    public final boolean isRealtime() {
        return LogStorage.isAvailable(context, false);
    }

    @Override
    public final void dispatch(ZaLogEntry entry) {
        LogDao.save(entry);

        if (LogDao.count() % batchSize == 0) {
            new BootstrapThread(context).start();
        }
    }
}
