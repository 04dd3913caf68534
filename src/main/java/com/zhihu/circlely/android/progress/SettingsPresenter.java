/*
 * Backs the settings screen with one Context: it reads the default shared preferences, takes the
 * version from the app's own package info, and sizes or empties the cache folder by walking it
 * recursively.
 */
package com.zhihu.circlely.android.progress;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.format.Formatter;

import java.io.File;

/**
 * The settings screen's work apart from its views: the stored settings, the app's version and the
 * app's cache.
 */
public final class SettingsPresenter {

    private final Context context;

    public SettingsPresenter(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getVersionName() {
        return getPackageInfo().versionName;
    }

    public int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    /**
     * Flags 0 is enough, since only versionName and versionCode are read from the result.
     */
    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    public String getCacheSize() {
        // Sums the byte length of every file under the cache folder and formats the total with the
        // platform's file-size formatter.
        return Formatter.formatFileSize(context, sizeOf(context.getCacheDir()));
    }

    /**
     * Deletes everything under the app's cache folder; the folder itself stays.
     */
    public void clearCache() {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static long sizeOf(File file) {
        File[] files = file.listFiles();
        // listFiles gives null for a plain file, so the recursion stops there and counts its
        // length; a folder that lists adds only its children.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        // Children go first because a folder can only be deleted once it is empty.
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
