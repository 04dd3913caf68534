/*
 * Declares the favorites API as an annotated interface. Each method is one request: its HTTP verb
 * and relative path come from the annotations, and its result arrives through the listener
 * argument instead of a return value. The list reads page with a before-cursor, while the import
 * calls post JSON bodies.
 */
package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.Field;
import com.zhihu.android.bumblebee.annotation.FieldMap;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.JsonHttpContent;
import com.zhihu.android.bumblebee.annotation.POST;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.FavoriteImportInfo;
import com.zhihu.circlely.android.model.Favorites;

import java.util.Map;

/**
 * Each entry pairs a label with a base URL, and the method paths below are relative to these
 * bases.
 */
@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7",
})
public interface FavoriteService {
    @GET("/favorites/")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getFavorites(RequestListener<Favorites> requestListener);

    // The time argument fills the path placeholder, so getMoreFavorites(1400000000, l) requests
    // /favorites/before/1400000000, continuing the list that getFavorites returns.
    @GET("/favorites/before/{time}")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getMoreFavorites(@Path("time") Integer time, RequestListener<Favorites> requestListener);

    // Every map entry is sent as a request field. Unlike the two list reads, this call is marked
    // NETWORK_ONLY.
    @GET("/favorites/import-info")
    @Cache(CacheType.NETWORK_ONLY)
    public void getInfoOfFavoriteImport(@FieldMap Map<String, Object> queryMap, RequestListener<FavoriteImportInfo> requestListener);

    // The token is sent under the JSON key import_token, while giveupImportFavorites sends no
    // fields at all.
    @POST("/favorites/import")
    @JsonHttpContent
    public void importFavorites(@Field(value = "import_token") String importToken, RequestListener<BaseObject> requestListener);

    @POST("/favorites/give-up-import")
    @JsonHttpContent
    public void giveupImportFavorites(RequestListener<BaseObject> requestListener);
}
