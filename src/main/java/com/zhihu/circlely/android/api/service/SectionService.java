/*
 * Declares two reads of a section, both marked NETWORK_ONLY: the first page by id, and a later
 * page before a timestamp.
 */
package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.Section;

@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7"
})
public interface SectionService {
    @GET("/section/{id}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getById(@Path("id") Integer id, RequestListener<Section> requestListener);

    // Each placeholder is filled by its name, so getBefore(7, 1400000000, l) requests
    // /section/7/before/1400000000.
    @GET("/section/{id}/before/{timestamp}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getBefore(@Path("id") Integer id, @Path("timestamp") Integer timestamp, RequestListener<Section> requestListener);
}
