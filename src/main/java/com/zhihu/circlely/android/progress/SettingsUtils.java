/*
 * Reads two boolean settings from the default shared preferences, under keys held in string
 * resources.
 */
package com.zhihu.circlely.android.progress;

import android.content.Context;
import android.preference.PreferenceManager;

import com.zhihu.circlely.android.R;

/**
 * Reads the settings that the settings screen's switches store.
 */
public final class SettingsUtils {

    private SettingsUtils() {
    }

    public static boolean isNotificationEnabled(Context context) {
        // Notifications count as on until the switch is stored off.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.preference_key_notification), true);
    }

    public static boolean isNightModeEnabled(Context context) {
        // Night mode counts as off until stored on.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.preference_key_night_mode), false);
    }
}
