package com.zhihu.circlely.android.repository;

/**
 * One favorites call: execute registers the callback that the call's listener hands the answer to.
 */
public final class FavoritesTask extends ApiCallbacks {
    @SuppressWarnings("rawtypes")
    public final void execute(Callback callback) {
        setCallback(callback);
    }
}
