/*
 * Turns a tracked screen event into a result holding its entry.
 */
package com.zhihu.android.data.analytics.util;

import com.zhihu.android.data.analytics.ScreenEvent;

public interface ScreenTrackerListener {
    ScreenResult trackScreen(ScreenEvent event);
}
