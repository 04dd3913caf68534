package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.DELETE;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.FieldMap;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.JsonHttpContent;
import com.zhihu.android.bumblebee.annotation.POST;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.CommentLike;
import com.zhihu.circlely.android.model.CommentLikes;
import com.zhihu.circlely.android.model.CommentReplies;
import com.zhihu.circlely.android.model.Comments;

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
public interface CommentService {
    // The comments of a story that reply to none. before fills {before} with the id of the last
    // comment shown, for the older page.
    @GET("/story/{id}/normal-comments")
    @Cache(CacheType.NETWORK_ONLY)
    public void getNormalComments(@Path("id") Integer id, RequestListener<Comments> requestListener);

    @GET("/story/{id}/normal-comments/before/{before}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreNormalComments(@Path("id") Integer id, @Path("before") Integer before, RequestListener<Comments> requestListener);

    // All comments of a story, replies included, paged the same way.
    @GET("/story/{id}/comments")
    @Cache(CacheType.NETWORK_ONLY)
    public void getComments(@Path("id") Integer id, RequestListener<Comments> requestListener);

    @GET("/story/{id}/comments/before/{before}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreComments(@Path("id") Integer id, @Path("before") Integer before, RequestListener<Comments> requestListener);

    // The map goes out as the JSON body (content).
    @POST("/story/{id}/comment")
    @JsonHttpContent
    public void createComment(@Path("id") Integer id, @FieldMap Map<String, Object> queryMap, RequestListener<BaseObject> requestListener);

    // Liking and unliking share one path. Only the HTTP method tells them apart.
    @POST("/comment/{id}/like")
    @JsonHttpContent
    public void likeComment(@Path("id") Integer id, RequestListener<CommentLike> requestListener);

    @DELETE("/comment/{id}/like")
    public void unlikeComment(@Path("id") Integer id, RequestListener<CommentLike> requestListener);

    @GET("/comment/{id}/likes")
    @Cache(CacheType.NETWORK_ONLY)
    public void getLikesOfComment(@Path("id") Integer id, RequestListener<CommentLikes> requestListener);

    @GET("/comment/{id}/replies")
    @Cache(CacheType.NETWORK_ONLY)
    public void getRepliesOfComment(@Path("id") Integer id, RequestListener<CommentReplies> requestListener);
}
