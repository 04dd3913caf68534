/*
 * Describes the device for an entry's extra info: OS type and version, SDK level, model, brand and
 * screen size.
 */
package com.zhihu.android.data.analytics.builder;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.zhihu.za.proto.DeviceInfo;
import com.zhihu.za.proto.Os;

public final class DeviceInfoBuilder {
    private final String screen;

    public DeviceInfoBuilder(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Measured once at construction and reused by every build, e.g. "1080x1920" for a width of
        // 1080 and a height of 1920 pixels.
        screen = metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public DeviceInfo build(Context context) {
        return new DeviceInfo.Builder()
                .os_type(Os.Type.Android)
                .os_version(Build.VERSION.RELEASE)
                .sdk_level(Build.VERSION.SDK_INT)
                .model(Build.MODEL)
                .brand(Build.BRAND)
                .screen(screen)
                .build();
    }
}
