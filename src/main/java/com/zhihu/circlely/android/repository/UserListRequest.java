/*
 * Picks the UserService call for a followee or follower list from which of userId and time are
 * null, each time with a new UserListCallback that hands the answer, or null on failure, to this
 * request's callback.
 */
package com.zhihu.circlely.android.repository;

import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.UserService;

/**
 * Followee and follower lists. A null time asks for the first page, otherwise the page before it.
 */
public final class UserListRequest extends ApiCallbacks {
    /**
     * A null userId lists the signed-in user's followees.
     */
    public final void loadFollowees(BaseActivity baseActivity, Integer userId, Integer time) {
        UserService userService = baseActivity.getBumblebee().create(UserService.class);
        // Four calls in all: self or a given user, each as a first page or as the page before
        // time.
        if (userId == null) {
            if (time == null) {
                userService.getFolloweesOfSelf(new UserListCallback(this));
            } else {
                userService.getMoreFolloweesOfSelf(time, new UserListCallback(this));
            }
        } else if (time == null) {
            userService.getFolloweesOfUser(userId, new UserListCallback(this));
        } else {
            userService.getMoreFolloweesOfUser(userId, time, new UserListCallback(this));
        }
    }

    /**
     * Always the signed-in user's followers; the loader for another user is loadFollowers.
     */
    public final void loadSelfFollowers(BaseActivity baseActivity, Integer time) {
        UserService userService = baseActivity.getBumblebee().create(UserService.class);
        if (time == null) {
            userService.getFollowersOfSelf(new UserListCallback(this));
        } else {
            userService.getMoreFollowersOfSelf(time, new UserListCallback(this));
        }
    }

    public final void loadFollowers(BaseActivity baseActivity, Integer userId, Integer time) {
        UserService userService = baseActivity.getBumblebee().create(UserService.class);
        // userId goes to the service as given, even when null, unlike in loadFollowees.
        if (time == null) {
            userService.getFollowersOfUser(userId, new UserListCallback(this));
        } else {
            userService.getMoreFollowersOfUser(userId, time, new UserListCallback(this));
        }
    }
}
