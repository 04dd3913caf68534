package com.zhihu.android.data.analytics;

import com.zhihu.za.proto.ZaLogEntry;

/**
 * Sends each entry on its own, off the main thread.
 */
final class SimpleLogHandler extends ZaLogHandler {
    @Override
    public final boolean isRealtime() {
        return true;
    }

    @Override
    public final void dispatch(final ZaLogEntry entry) {
        new Thread() {
            @Override
            public void run() {
                ZaHttpClient.sendEntry(entry);
            }
        }.start();
    }
}
