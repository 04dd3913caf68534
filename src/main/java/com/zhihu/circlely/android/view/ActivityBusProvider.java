/*
 * Keeps one bus per activity in a weak map, so an entry goes once its activity is collected.
 */
package com.zhihu.circlely.android.view;

import com.zhihu.circlely.android.activity.BaseActivity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out one ActivityBus per activity.
 */
public final class ActivityBusProvider {

    private static final Map<BaseActivity, ActivityBus> BUSES = new WeakHashMap<>();

    private ActivityBusProvider() {
    }

    /**
     * Synchronized, so two threads asking at once for one activity get the same bus.
     */
    public static synchronized ActivityBus getInstance(BaseActivity activity) {
        ActivityBus bus = BUSES.get(activity);
        if (bus == null) {
            bus = new ActivityBus();
            BUSES.put(activity, bus);
        }
        return bus;
    }
}
