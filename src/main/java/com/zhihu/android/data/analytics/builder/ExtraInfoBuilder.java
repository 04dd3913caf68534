/*
 * Puts the device info and notification info that the caller built into an entry's extra info,
 * unchanged.
 */
package com.zhihu.android.data.analytics.builder;

import com.zhihu.za.proto.DeviceInfo;
import com.zhihu.za.proto.ExtraInfo;
import com.zhihu.za.proto.NotificationInfo;

public final class ExtraInfoBuilder {
    public ExtraInfo build(DeviceInfo device, NotificationInfo notification) {
        return new ExtraInfo.Builder().device(device).notification(notification).build();
    }
}
