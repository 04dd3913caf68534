package com.zhihu.android.data.analytics.builder;

import com.zhihu.za.proto.TimeInfo;

import java.util.TimeZone;

/**
 * The app's side of the base info: the client's time and time zone when the entry is built.
 */
public final class AppInfoBuilder {
    public TimeInfo build() {
        return new TimeInfo.Builder()
                .client_timestamp(System.currentTimeMillis())
                .client_timezone(TimeZone.getDefault().getID())
                .build();
    }
}
