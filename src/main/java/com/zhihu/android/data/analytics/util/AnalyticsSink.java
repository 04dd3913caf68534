/*
 * Groups the daily ping triggers, the device and user identity setters, and the platform and
 * product getters that the core must provide.
 */
package com.zhihu.android.data.analytics.util;

import com.zhihu.za.proto.Platform;
import com.zhihu.za.proto.Product;
import com.zhihu.za.proto.User;

/**
 * What ZhihuAnalytics hands on to its core.
 */
public interface AnalyticsSink {
    void pingDailyIfDue();

    void pingDailyForUser();

    void setDeviceToken(String deviceToken);

    void setUser(String id, String token, User.Type type);

    Platform.Type getPlatform();

    Product.Type getProduct();
}
