package com.zhihu.circlely.android.request;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.repository.ApiCallbacks;

/**
 * Listener that hands a successful result to the callback of its repository or request, if one is
 * set. A failure hands on null unless a subclass handles it.
 */
public class BaseRequest<T extends BaseObject> implements RequestListener<T> {
    public interface Callback extends ApiCallbacks.Callback<BaseObject> {
    }

    protected final ApiCallbacks target;

    public BaseRequest(ApiCallbacks target) {
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRequestSuccess(T result) {
        if (target.callback != null) {
            target.callback.onResult(result);
        }
    }

    @Override
    public void onRequestFailure(BumblebeeException bumblebeeException) {
        onRequestSuccess(null);
    }
}
