/*
 * Wraps a screen's free string log as the app view log; an empty string still gives one.
 */
package com.zhihu.android.data.analytics.builder;

import com.zhihu.za.proto.StringLogInfo;

public final class StringLogInfoBuilder {
    /**
     * No string, no string log.
     */
    public StringLogInfo build(String stringLog) {
        return stringLog == null ? null : new StringLogInfo.Builder().app_view_log(stringLog).build();
    }
}
