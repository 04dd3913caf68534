/*
 * Declares three searches, over circles, stories and users. Each sends the search text as the q
 * query parameter and delivers a list model through its listener. All three are marked
 * NETWORK_ONLY.
 */
package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.Query;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.Circles;
import com.zhihu.circlely.android.model.Editors;
import com.zhihu.circlely.android.model.Stories;

@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7"
})
public interface SearchService {
    // The text goes in the URL query rather than the path, so searchCircle("abc", l) requests
    // /search/circle?q=abc.
    @GET("/search/circle")
    @Cache(CacheType.NETWORK_ONLY)
    public void searchCircle(@Query("q") String query, RequestListener<Circles> requestListener);

    @GET("/search/story")
    @Cache(CacheType.NETWORK_ONLY)
    public void searchStory(@Query("q") String query, RequestListener<Stories> requestListener);

    // User results arrive as Editors, the same model that UserService returns for its followee,
    // follower and member lists.
    @GET("/search/user")
    @Cache(CacheType.NETWORK_ONLY)
    public void searchUser(@Query("q") String query, RequestListener<Editors> requestListener);
}
