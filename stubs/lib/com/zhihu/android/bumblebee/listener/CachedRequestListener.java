// Stand-in for the maker's HTTP client (Bumblebee, not served): a listener that is also handed the
// cached answer of a CACHE_THEN_NETWORK request, before the network answer.
package com.zhihu.android.bumblebee.listener;

public interface CachedRequestListener<T> extends RequestListener<T> {
    void onLoadCacheSuccess(T result);
}
