// Stand-in for the maker's HTTP client (Bumblebee, not served): the cache policy of a service method.
package com.zhihu.android.bumblebee.util;

public enum CacheType {
    /** The last good body of the same URL goes to onLoadCacheSuccess first, then the network answer. */
    CACHE_THEN_NETWORK,
    NETWORK_ONLY
}
