package com.zhihu.android.data.analytics.util;

import com.zhihu.za.proto.ZaLogEntry;

/**
 * The entry a tracked screen produced.
 */
public final class ScreenResult {
    public final ZaLogEntry entry;

    public ScreenResult(ZaLogEntry entry) {
        this.entry = entry;
    }
}
