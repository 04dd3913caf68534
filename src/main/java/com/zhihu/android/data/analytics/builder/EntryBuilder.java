/*
 * Turns the built parts into a ZaLogEntry. build makes a page-show entry, and the package-level
 * entry helper serves other log types too.
 */
package com.zhihu.android.data.analytics.builder;

import com.zhihu.za.proto.BaseInfo;
import com.zhihu.za.proto.DetailInfo;
import com.zhihu.za.proto.ExtraInfo;
import com.zhihu.za.proto.StringLogInfo;
import com.zhihu.za.proto.ZaLogEntry;
import com.zhihu.za.proto.ZaLogVersion;

/**
 * A page shown.
 */
public final class EntryBuilder {
    public ZaLogEntry build(BaseInfo base, DetailInfo detail, ExtraInfo extra,
                            StringLogInfo stringLog) {
        return entry(ZaLogEntry.LogType.PageShow, base, detail, extra, stringLog);
    }

    /**
     * Shared with DailyPingBuilder; every entry made here is stamped with CURRENT_VERSION as its
     * log version, whatever its type.
     */
    static ZaLogEntry entry(ZaLogEntry.LogType type, BaseInfo base, DetailInfo detail,
                            ExtraInfo extra, StringLogInfo stringLog) {
        return new ZaLogEntry.Builder().log_version(ZaLogVersion.CURRENT_VERSION).log_type(type).base(base)
                .detail(detail).extra(extra).string_log(stringLog).build();
    }
}
