package com.zhihu.android.data.analytics;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen to track: its name, the contents it shows, its view (tagged with the view url) and a
 * free string log.
 */
public final class ScreenEvent {
    final String screenName;
    final List<ContentInfo> contents = new ArrayList<>();
    View view;
    String stringLog;

    public ScreenEvent(String screenName) {
        this.screenName = screenName;
    }
}
