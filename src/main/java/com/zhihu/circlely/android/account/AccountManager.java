package com.zhihu.circlely.android.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.api.client.json.jackson2.JacksonFactory;
import com.zhihu.android.base.util.debug.ErrorReporter;
import com.zhihu.android.data.analytics.ZhihuAnalytics;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.model.User;

import java.io.IOException;

/**
 * The signed-in account: its user and token, stored on the device. No stored user means signed
 * out.
 */
public final class AccountManager {
    private static final String KEY_USER = "preferences_account_user";
    private static final String KEY_TOKEN = "preferences_account_token";

    private final SharedPreferences preferences;

    private AccountManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static AccountManager getInstance(Context context) {
        return new AccountManager(context);
    }

    /**
     * The signed-in user, null when signed out.
     */
    public static User getCurrentUser(Context context) {
        return User.modelFromString(getInstance(context).preferences.getString(KEY_USER, null), User.class);
    }

    /**
     * The signed-in account's token, which every request carries; null when signed out.
     */
    public final String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    /**
     * Stores the account that signed in.
     */
    public final void login(User user, String token) {
        try {
            preferences.edit().putString(KEY_USER, JacksonFactory.getDefaultInstance().toString(user)).putString(KEY_TOKEN, token).apply();
            ZhihuAnalytics.getInstance().setUser(String.valueOf(user.getId()), token, com.zhihu.za.proto.User.Type.People);
        } catch (IOException e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Forgets the account: requests go out anonymous from now on.
     */
    public final void logout(BaseActivity baseActivity) {
        preferences.edit().remove(KEY_USER).remove(KEY_TOKEN).apply();
        ZhihuAnalytics.getInstance().setUser(null, null, null);
    }
}
