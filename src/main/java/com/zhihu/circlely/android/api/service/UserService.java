/*
 * Declares the user and circle-membership requests. They cover profiles, follow and unfollow,
 * followee, follower and member lists with before-cursor paging, circle editor management,
 * invitations, reports and story recommenders. Each call returns void and delivers its parsed
 * model to its listener. The followee and follower lists each come in a me form without an id and
 * a form taking a user id, and every list has a paging twin that adds a timestamp placeholder.
 */
package com.zhihu.circlely.android.api.service;

import com.zhihu.android.bumblebee.annotation.Cache;
import com.zhihu.android.bumblebee.annotation.Endpoint;
import com.zhihu.android.bumblebee.annotation.FieldMap;
import com.zhihu.android.bumblebee.annotation.GET;
import com.zhihu.android.bumblebee.annotation.JsonHttpContent;
import com.zhihu.android.bumblebee.annotation.POST;
import com.zhihu.android.bumblebee.annotation.Path;
import com.zhihu.android.bumblebee.annotation.Query;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.android.bumblebee.util.CacheType;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Circles;
import com.zhihu.circlely.android.model.Editor;
import com.zhihu.circlely.android.model.Editors;
import com.zhihu.circlely.android.model.Invitation;
import com.zhihu.circlely.android.model.InviteCode;
import com.zhihu.circlely.android.model.InviteUrl;
import com.zhihu.circlely.android.model.Recommenders;

import java.util.Map;

@Endpoint({
        "release:https://news.service.example/api/7",
        "debug:http://test.service.example/api/7",
        "mock-test:http://mock01.service.example/api/7",
        "mock-release:http://mock02.service.example/api/7"
})
public interface UserService {
    // The map entries are sent as request fields with the profile read. getProfileById takes the
    // same map and adds an id in the path.
    @GET("/user/me/profile")
    @Cache(CacheType.NETWORK_ONLY)
    public void getSelfProfile(@FieldMap Map<String, Object> queryMap, RequestListener<Editor> requestListener);

    @GET("/user/{id}/profile")
    @Cache(CacheType.NETWORK_ONLY)
    public void getProfileById(@Path("id") Integer id, @FieldMap Map<String, Object> queryMap, RequestListener<Editor> requestListener);

    // Unlike the other profile reads, this one takes a String id, uses the editor path, returns
    // the response as a String and is marked CACHE_THEN_NETWORK. nightMode is a primitive int and
    // can never be null, so getProfilePage("9", 1, l) requests
    // /editor/9/profile-page/android?nightmode=1.
    @GET("/editor/{id}/profile-page/android")
    @Cache(CacheType.CACHE_THEN_NETWORK)
    public void getProfilePage(@Path("id") String id, @Query("nightmode") int nightMode, RequestListener<String> requestListener);

    // follow and unfollow send a JSON body built from the map, and both answer with Circles rather
    // than a status object.
    @POST("/user/{id}/follow")
    @JsonHttpContent
    public void follow(@Path("id") Integer id, @FieldMap Map<String, Object> queryMap, RequestListener<Circles> requestListener);

    @POST("/user/{id}/unfollow")
    @JsonHttpContent
    public void unfollow(@Path("id") Integer id, @FieldMap Map<String, Object> queryMap, RequestListener<Circles> requestListener);

    @GET("/circle/{id}/editors")
    @Cache(CacheType.NETWORK_ONLY)
    public void getEditorsOfCircle(@Path("id") Integer id, RequestListener<Editors> requestListener);

    @GET("/user/me/followees")
    @Cache(CacheType.NETWORK_ONLY)
    public void getFolloweesOfSelf(RequestListener<Editors> requestListener);

    @GET("/user/{id}/followees")
    @Cache(CacheType.NETWORK_ONLY)
    public void getFolloweesOfUser(@Path("id") Integer id, RequestListener<Editors> requestListener);

    // This is the paging twin of getFolloweesOfSelf: getMoreFolloweesOfSelf(1400000000, l)
    // requests /user/me/followees/before/1400000000. The follower methods below repeat the same
    // four-method layout.
    @GET("/user/me/followees/before/{timestamp}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreFolloweesOfSelf(@Path("timestamp") Integer timestamp, RequestListener<Editors> requestListener);

    @GET("/user/{id}/followees/before/{timestamp}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreFolloweesOfUser(@Path("id") Integer id, @Path("timestamp") Integer timestamp, RequestListener<Editors> requestListener);

    @GET("/user/me/followers")
    @Cache(CacheType.NETWORK_ONLY)
    public void getFollowersOfSelf(RequestListener<Editors> requestListener);

    @GET("/user/{id}/followers")
    @Cache(CacheType.NETWORK_ONLY)
    public void getFollowersOfUser(@Path("id") Integer id, RequestListener<Editors> requestListener);

    @GET("/user/me/followers/before/{timestamp}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreFollowersOfSelf(@Path("timestamp") Integer timestamp, RequestListener<Editors> requestListener);

    @GET("/user/{id}/followers/before/{timestamp}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreFollowersOfUser(@Path("id") Integer id, @Path("timestamp") Integer timestamp, RequestListener<Editors> requestListener);

    // Both placeholders are filled by name, so removeEditorFromCircle(5, 9, l) posts to
    // /circle/5/remove/editor/9 with no body fields.
    @JsonHttpContent
    @POST("/circle/{circle_id}/remove/editor/{editor_id}")
    public void removeEditorFromCircle(@Path("circle_id") Integer circleId, @Path("editor_id") Integer editorId, RequestListener<BaseObject> requestListener);

    // Uses the same path as inviteEditorToCircle without the editor segment, and answers with an
    // InviteUrl instead of a status object.
    @JsonHttpContent
    @POST("/circle/{circle_id}/invite/editor")
    public void getInvitationUrl(@Path("circle_id") Integer circleId, RequestListener<InviteUrl> requestListener);

    @JsonHttpContent
    @POST("/circle/{circle_id}/invite/editor/{editor_id}")
    public void inviteEditorToCircle(@Path("circle_id") Integer circleId, @Path("editor_id") Integer editorId, RequestListener<BaseObject> requestListener);

    // There are two invitation lookups: by numeric id here, answering Invitation, or by String
    // code below, answering InviteCode.
    @GET("/invitation/{id}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getInvitaitonById(@Path("id") Integer id, RequestListener<Invitation> requestListener);

    @GET("/invite_code/{code}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getInvitaitonByCode(@Path("code") String code, RequestListener<InviteCode> requestListener);

    // The page argument is a page number placed in the path, not a timestamp cursor like the
    // before-paths.
    @GET("/zhihu-followees/page/{page}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getZhihuFollowees(@Path("page") Integer page, RequestListener<Editors> requestListener);

    @JsonHttpContent
    @POST("/report/user/{id}")
    public void reportUser(@Path("id") Integer id, RequestListener<BaseObject> requestListener);

    // Answers with a Recommenders model, whereas the posts calls in StoryService return Stories.
    @GET("/story/{id}/recommenders")
    @Cache(CacheType.NETWORK_ONLY)
    public void getRecommendersOfStory(@Path("id") Integer id, RequestListener<Recommenders> requestListener);

    // Member listing follows the same first-page and before-timestamp pair:
    // getMoreMembersOfCircle(5, 1400000000, l) requests /circle/5/members/before/1400000000.
    @GET("/circle/{id}/members")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMembersOfCircle(@Path("id") Integer id, RequestListener<Editors> requestListener);

    @GET("/circle/{id}/members/before/{timestamp}")
    @Cache(CacheType.NETWORK_ONLY)
    public void getMoreMembersOfCircle(@Path("id") Integer id, @Path("timestamp") Integer timestamp, RequestListener<Editors> requestListener);
}
