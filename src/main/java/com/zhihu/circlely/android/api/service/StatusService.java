/*
 * Declares a single announcement lookup keyed by a version name and a version code.
 */
package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.Announcement;

/**
 * All four labels map to the same base. This request therefore goes to one host whatever label is
 * active, unlike the other services.
 */
@Endpoint({
        "release:https://status.service.example/api",
        "debug:https://status.service.example/api",
        "mock-test:https://status.service.example/api",
        "mock-release:https://status.service.example/api"
})
public interface StatusService {
    // Both values are placed in the path, so getAnnouncement("2.0", 20, l) requests
    // /daily/android/2.0/20.
    @GET("/daily/android/{version_name}/{version_code}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getAnnouncement(@Path("version_name") String versionName, @Path("version_code") Integer versionCode, RequestListener<Announcement> requestListener);
}
