package com.zhihu.circlely.android.analytics;

import com.zhihu.android.data.analytics.ScreenEvent;
import com.zhihu.android.data.analytics.ZhihuAnalytics;

/**
 * The app's door to the analytics library.
 */
public final class Analytics {
    public static void trackScreen(String screenName) {
        ZhihuAnalytics.getInstance().trackScreen(new ScreenEvent(screenName));
    }
}
