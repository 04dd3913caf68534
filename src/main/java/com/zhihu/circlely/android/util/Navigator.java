package com.zhihu.circlely.android.util;

import android.content.Context;
import android.content.Intent;

import com.zhihu.circlely.android.activity.CircleInviteActivity;
import com.zhihu.circlely.android.activity.StoryListActivity;
import com.zhihu.circlely.android.activity.UserListActivity;

/**
 * Opens the app's screens.
 */
public final class Navigator {

    private Navigator() {
    }

    /**
     * The followers of a user, of the signed-in user when userId is null.
     */
    public static void openFollowers(Context context, Integer userId) {
        context.startActivity(new Intent(context, UserListActivity.class).putExtra("mode", 1).putExtra("userId", userId));
    }

    /**
     * The stories of a circle, titled with its name.
     */
    public static void openCircle(Context context, int circleId) {
        context.startActivity(new Intent(context, StoryListActivity.class).putExtra("circleId", circleId));
    }

    /**
     * An invitation to edit a circle, to accept.
     */
    public static void openCircleInvite(Context context, int invitationId) {
        context.startActivity(new Intent(context, CircleInviteActivity.class).putExtra("invitationId", invitationId));
    }

    /**
     * A user list in the given mode (3: the followees from the other network).
     */
    public static void openUsers(Context context, int mode) {
        context.startActivity(new Intent(context, UserListActivity.class).putExtra("mode", mode));
    }
}
