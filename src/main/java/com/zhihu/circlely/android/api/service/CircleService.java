package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.FieldMap;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.JsonHttpContent;
import com.zhihu.android.bumblebee.annotation.POST;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.listener.CachedRequestListener;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Circle;
import com.zhihu.circlely.android.model.Circles;

import java.io.InputStream;
import java.util.Map;

/**
 * These are the same base URLs as the other news services.
 */
@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7"
})
public interface CircleService {
    @GET("/story/{id}/circles")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getCirclesOfStory(@Path("id") Integer id, CachedRequestListener<Circles> requestListener);

    // The circles the signed-in user created or edits. Without a signed-in user the answer is 401.
    @GET("/user/me/owned-circles")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getOwnedCirclesOfSelf(CachedRequestListener<Circles> requestListener);

    // The map's entries go out as query parameters (for=unfollow lists only the circles that can
    // be quit). Older pages come from the before/{time} twins, from the network alone: the list
    // appends them, so a cached copy would add its rows twice.
    @GET("/user/me/circles")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getCirclesOfSelf(@FieldMap Map<String, Object> queryMap, CachedRequestListener<Circles> requestListener);

    @GET("/user/me/circles/before/{time}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreCirclesOfSelf(@Path("time") Integer time, @FieldMap Map<String, Object> queryMap, CachedRequestListener<Circles> requestListener);

    @GET("/user/{id}/circles")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getCirclesOfUser(@Path("id") Integer id, @FieldMap Map<String, Object> queryMap, CachedRequestListener<Circles> requestListener);

    @GET("/user/{id}/circles/before/{time}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreCirclesOfUser(@Path("id") Integer id, @Path("time") Integer time, @FieldMap Map<String, Object> queryMap, CachedRequestListener<Circles> requestListener);

    @GET("/circle/{id}/related")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getRelatedCircles(@Path("id") Integer id, CachedRequestListener<Circles> requestListener);

    @GET("/circle/{id}")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getCircleById(@Path("id") Integer id, CachedRequestListener<Circle> requestListener);

    @POST("/circle/{id}/quit")
    @JsonHttpContent
    public void quitCircle(@Path("id") Integer id, RequestListener<Circle> requestListener);

    // The map goes out as the JSON body; an invitation_id in it joins as an editor.
    @POST("/circle/{id}/join")
    @JsonHttpContent
    public void joinCircle(@Path("id") Integer id, @FieldMap Map<String, Object> queryMap, RequestListener<Circle> requestListener);

    // The stream is sent as the body, unchanged.
    @POST("/circle/{id}/thumbnail")
    public void uploadThumbnail(@Path("id") Integer id, InputStream thumbnail, RequestListener<Circle> requestListener);

    @POST("/circle/{id}/no-interest")
    @JsonHttpContent
    public void noInterestCircle(@Path("id") Integer id, RequestListener<BaseObject> requestListener);
}
