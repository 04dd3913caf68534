/*
 * Gives each caller a fresh StoryListAdapter tied to the given context; the class cannot be
 * instantiated.
 */
package com.zhihu.circlely.android.adapter;

import android.content.Context;

/**
 * Makes the story list's adapter.
 */
public final class StoryAdapterFactory {

    private StoryAdapterFactory() {
    }

    public static StoryListAdapter create(Context context) {
        return new StoryListAdapter(context);
    }
}
