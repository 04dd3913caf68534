/*
 * Declares the timeline reads in two families: a home timeline and per-category timelines. Each
 * family has a first-page call and a before-cursor call, and there is also a separate pair of
 * story reads marked NETWORK_ONLY. The first-page calls take a CachedRequestListener while the
 * paging calls take a plain RequestListener, so a caller paging one feed uses both listener types.
 */
package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.listener.CachedRequestListener;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.Timeline;

@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7",
})
public interface FeedService {
    @GET("/home_timeline")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getTimeline(CachedRequestListener<Timeline> requestListener);

    // The timeline Integer is placed in the path. For example, getMoreTimeline(500, l) requests
    // /home_timeline/before/500.
    @GET("/home_timeline/before/{timeline}")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getMoreTimeline(@Path("timeline") Integer timeline, RequestListener<Timeline> requestListener);

    @GET("/category_timeline/{category_id}")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getCategoryTimeline(@Path("category_id") Integer categoryId, CachedRequestListener<Timeline> requestListener);

    // The category comes first in the path, then the cursor: getMoreCategoryTimeline(3, 500, l)
    // requests /category_timeline/3/before/500.
    @GET("/category_timeline/{category_id}/before/{timeline}")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getMoreCategoryTimeline(@Path("category_id") Integer categoryId, @Path("timeline") Integer timeline, RequestListener<Timeline> requestListener);

    // These two use the stories paths rather than the timeline paths, and they are marked
    // NETWORK_ONLY instead of CACHE_THEN_NETWORK.
    @GET("/stories/latest")
    @Cache(CacheType.NETWORK_ONLY)
    public void getLatestOnlyNetwork(RequestListener<Timeline> requestListener);

    @GET("/stories/before/{timeline}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getBeforeOnlyNetwork(@Path("timeline") Integer timeline, RequestListener<Timeline> requestListener);
}
