/*
 * Builds the daily ping entry with the same fields and version stamp as a page-show entry, through
 * EntryBuilder's shared helper, only typed Ping.
 */
package com.zhihu.android.data.analytics.builder;

import com.zhihu.za.proto.BaseInfo;
import com.zhihu.za.proto.DetailInfo;
import com.zhihu.za.proto.ExtraInfo;
import com.zhihu.za.proto.StringLogInfo;
import com.zhihu.za.proto.ZaLogEntry;

/**
 * The daily ping.
 */
public final class DailyPingBuilder {
    public ZaLogEntry build(BaseInfo base, DetailInfo detail, ExtraInfo extra,
                            StringLogInfo stringLog) {
        return EntryBuilder.entry(ZaLogEntry.LogType.Ping, base, detail, extra, stringLog);
    }
}
