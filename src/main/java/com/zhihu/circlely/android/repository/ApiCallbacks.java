package com.zhihu.circlely.android.repository;

import com.zhihu.circlely.android.model.BaseObject;

/**
 * Base of the repositories and requests: holds the callback that their listeners hand results to.
 */
public class ApiCallbacks {
    public interface Callback<T extends BaseObject> {
        void onResult(T result);
    }

    @SuppressWarnings("rawtypes")
    public Callback callback;

    @SuppressWarnings("rawtypes")
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }
}
