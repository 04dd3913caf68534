/*
 * Declares the one call that fetches the splash creatives, read from the network rather than a
 * cache, for the app's HTTP client to carry out and pass to the listener.
 */
package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.Splash;

/**
 * This is the same build-name table as the other services use; MainApplication builds its client
 * with the name debug.
 */
@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7"
})
public interface SplashService {
    // The creatives for the next start's splash.
    @GET("/splash")
    @Cache(CacheType.NETWORK_ONLY)
    public void getSplash(RequestListener<Splash> requestListener);
}
