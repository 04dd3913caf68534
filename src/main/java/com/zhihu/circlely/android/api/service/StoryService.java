/*
 * Declares the story requests. The reads cover a story and its extras, likes and reposts, and
 * paged post lists for circles, for self and for other users. The writes create, share, repost,
 * vote, report, favorite and delete. Every method returns void and hands its parsed model to the
 * listener. Writes are POSTs with JSON bodies, except updateVoteStatus, which is form-encoded, and
 * the two DELETE calls.
 */
package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.DELETE;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.Field;
import com.zhihu.android.bumblebee.annotation.FieldMap;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.JsonHttpContent;
import com.zhihu.android.bumblebee.annotation.POST;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.annotation.UrlEncodedContent;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Stories;
import com.zhihu.circlely.android.model.Story;
import com.zhihu.circlely.android.model.StoryInfo;
import com.zhihu.circlely.android.model.StoryLikes;
import com.zhihu.circlely.android.model.StoryReposts;
import com.zhihu.circlely.android.model.UrlTitle;

import java.util.Map;

@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7"
})
public interface StoryService {
    @GET("/story-extra/{id}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getExtraById(@Path("id") Integer id, RequestListener<StoryInfo> requestListener);

    // Each map entry becomes a JSON body field, so the caller decides which keys the share
    // carries.
    @JsonHttpContent
    @POST("/share")
    public void shareToSocial(@FieldMap Map<String, Object> queryMap, RequestListener<BaseObject> requestListener);

    // The arguments become the JSON fields url, title, reason and circle_ids. The circle ids are
    // passed as an array, so several ids travel in one call.
    @POST("/post/url")
    @JsonHttpContent
    public void createStory(@Field(value = "url") String url, @Field(value = "title") String title, @Field(value = "reason") String reason, @Field(value = "circle_ids") Integer[] circleIds, RequestListener<Story> requestListener);

    // This is the paging twin of getStoriesOfCircle: getMoreStoriesOfCircle(5, 1400000000, l)
    // requests /circle/5/stories/before/1400000000.
    @GET("/circle/{id}/stories/before/{timestamp}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreStoriesOfCircle(@Path("id") Integer id, @Path("timestamp") Integer timestamp, RequestListener<Stories> requestListener);

    @GET("/circle/{id}/stories")
    @Cache(CacheType.NETWORK_ONLY)
    public void getStoriesOfCircle(@Path("id") Integer id, RequestListener<Stories> requestListener);

    // The literal me segment takes the place of an id, so this call and its paging twin need no id
    // argument, while the {id} variants take one.
    @GET("/user/me/posts")
    @Cache(CacheType.NETWORK_ONLY)
    public void getRecommendersOfSelf(RequestListener<Stories> requestListener);

    @GET("/user/{id}/posts")
    @Cache(CacheType.NETWORK_ONLY)
    public void getRecommendersOfUser(@Path("id") Integer id, RequestListener<Stories> requestListener);

    @GET("/user/me/posts/before/{timestamp}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreRecommendersOfSelf(@Path("timestamp") Integer timestamp, RequestListener<Stories> requestListener);

    @GET("/user/{id}/posts/before/{timestamp}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreRecommendersOfUser(@Path("id") Integer id, @Path("timestamp") Integer timestamp, RequestListener<Stories> requestListener);

    // addFavorite and removeFavorite share one path and differ only in verb: POST to add and
    // DELETE to remove.
    @POST("/favorite/{id}")
    @JsonHttpContent
    public void addFavorite(@Path("id") Integer id, RequestListener<BaseObject> requestListener);

    @DELETE("/favorite/{id}")
    public void removeFavorite(@Path("id") Integer id, RequestListener<BaseObject> requestListener);

    // getById and getByIdOnlyNetwork request the same path and differ only in cache policy,
    // CACHE_THEN_NETWORK here and NETWORK_ONLY below.
    @GET("/story/{id}")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getById(@Path("id") Integer id, RequestListener<Story> requestListener);

    @GET("/story/{id}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getByIdOnlyNetwork(@Path("id") Integer id, RequestListener<Story> requestListener);

    // Sends the url as a JSON field and answers with a UrlTitle model.
    @POST("/get_title")
    @JsonHttpContent
    public void getTitleOfStoryByUrl(@Field(value = "url") String url, RequestListener<UrlTitle> requestListener);

    // The circle id is passed as a field alongside the story id in the path, so the delete names
    // both a story and a circle.
    @DELETE("/story/{id}/delete")
    public void deleteStory(@Path("id") Integer id, @Field(value = "circle_id") Integer circleId, RequestListener<BaseObject> requestListener);

    // Neither this method nor getRepostsOfStory has a @Cache annotation, so both take whatever
    // policy the library applies when none is given.
    @GET("/story/{id}/likes")
    public void getLikesOfStory(@Path("id") Integer id, RequestListener<StoryLikes> requestListener);

    @POST("/report/story/{id}")
    @JsonHttpContent
    public void reportStory(@Path("id") Integer id, RequestListener<BaseObject> requestListener);

    // The vote value travels form-encoded under the key data, unlike the JSON writes around it.
    @POST("/vote/story/{id}")
    @UrlEncodedContent
    public void updateVoteStatus(@Path("id") Integer id, @Field(value = "data") Integer data, RequestListener<BaseObject> requestListener);

    // Five fields go into the JSON body: story_id, circle_id, reason, from_user_id and
    // from_circle_id. The answer is a Story model rather than a status object.
    @POST("/repost")
    @JsonHttpContent
    public void repostStory(@Field(value = "story_id") Integer storyId, @Field(value = "circle_id") Integer circleId, @Field(value = "reason") String reason, @Field(value = "from_user_id") Integer fromUserId, @Field(value = "from_circle_id") Integer fromCircleId, RequestListener<Story> requestListener);

    @GET("/story/{id}/reposts")
    public void getRepostsOfStory(@Path("id") Integer id, RequestListener<StoryReposts> requestListener);
}
