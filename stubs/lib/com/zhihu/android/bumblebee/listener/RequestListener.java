// Stand-in for the maker's HTTP client (Bumblebee, not served): the listener of one request, called
// on the main thread.
package com.zhihu.android.bumblebee.listener;

import com.zhihu.android.bumblebee.exception.BumblebeeException;

public interface RequestListener<T> {
    void onRequestSuccess(T result);

    void onRequestFailure(BumblebeeException exception);
}
