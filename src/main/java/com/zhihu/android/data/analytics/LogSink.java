package com.zhihu.android.data.analytics;

import com.zhihu.za.proto.ZaLogEntry;

/**
 * Takes an entry and hands it back.
 */
interface LogSink {
    ZaLogEntry handle(ZaLogEntry entry);
}
