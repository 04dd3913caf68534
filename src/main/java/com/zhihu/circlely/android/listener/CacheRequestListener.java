package com.zhihu.circlely.android.listener;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.CachedRequestListener;

/**
 * Listener of the cached calls: the cached answer and a failure are ignored unless a subclass
 * overrides them.
 */
public abstract class CacheRequestListener<T> implements CachedRequestListener<T> {
    @Override
    public void onLoadCacheSuccess(T result) {
    }

    @Override
    public void onRequestFailure(BumblebeeException bumblebeeException) {
    }
}
