/*
 * Builds a new FavoritesAdapter for the given context on every call; the class itself cannot be
 * instantiated.
 */
package com.zhihu.circlely.android.adapter;

import android.content.Context;

/**
 * Makes the favorites list's adapter.
 */
public final class FavoritesAdapterFactory {

    private FavoritesAdapterFactory() {
    }

    public static FavoritesAdapter create(Context context) {
        return new FavoritesAdapter(context);
    }
}
