/*
 * Declares three notification reads, all marked NETWORK_ONLY: the list, a count, and a
 * before-cursor page of the list. Each delivers its parsed model through the listener argument.
 */
package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.NotificationCount;
import com.zhihu.circlely.android.model.Notifications;

@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7"
})
public interface NotificationService {
    @Cache(CacheType.NETWORK_ONLY)
    @GET("/notifications")
    void getNotifications(RequestListener<Notifications> requestListener);

    // Shares the /notifications prefix with the list read but yields a NotificationCount model
    // rather than Notifications.
    @Cache(CacheType.NETWORK_ONLY)
    @GET("/notifications/count")
    void getNotificatiosCount(RequestListener<NotificationCount> requestListener);

    // The time value fills the placeholder, so 1400000000 gives /notifications/before/1400000000.
    @Cache(CacheType.NETWORK_ONLY)
    @GET("/notifications/before/{time}")
    void getMoreNotifications(@Path("time") Integer time, RequestListener<Notifications> requestListener);
}
