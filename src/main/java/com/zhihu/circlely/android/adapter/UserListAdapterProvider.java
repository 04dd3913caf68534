package com.zhihu.circlely.android.adapter;

import android.content.Context;

/**
 * Makes a user list adapter for each list screen.
 */
public final class UserListAdapterProvider {

    private UserListAdapterProvider() {
    }

    public static UserListAdapter getInstance(Context context) {
        return new UserListAdapter(context);
    }
}
