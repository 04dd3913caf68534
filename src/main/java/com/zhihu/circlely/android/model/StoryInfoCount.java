/*
 * JSON counters for a story's posters, circles, reposts, comments by kind, likes and views.
 * Comment and like counts are formatted through CountFormatter, and the vote getters change likes
 * as they format it.
 */
package com.zhihu.circlely.android.model;

import android.text.TextUtils;

import com.google.api.client.util.Key;
import com.zhihu.circlely.android.progress.CountFormatter;

public class StoryInfoCount extends BaseObject {
    @Key("posters")
    private int posters;
    @Key("circles")
    private int circles;
    @Key("reposts")
    private int reposts;
    @Key("comments")
    private int comments;
    @Key("long_comments")
    private int longComments;
    @Key("short_comments")
    private int shortComments;
    @Key("likes")
    private int likes;

    /**
     * Filled from the "view_string" key; getViewsString prefers it over the numeric views.
     */
    @Key("view_string")
    private String viewsString;
    @Key("views")
    private Integer views;

    @Key("post_reasons")
    private int postReasons;
    @Key("normal_comments")
    private int normalComments;

    public int getReposts() {
        return reposts;
    }

    public int getComments() {
        return comments;
    }

    public int getLongComments() {
        return longComments;
    }

    public int getShortComments() {
        return shortComments;
    }

    public String getViewsString() {
        // Falls back to the numeric views only when the string is empty or absent; if both are
        // missing, it returns whatever viewsString holds.
        if (TextUtils.isEmpty(viewsString) && views != null) {
            return String.valueOf(views);
        }

        return viewsString;
    }

    public int getPostReasons() {
        return postReasons;
    }

    public int getNormalComments() {
        return normalComments;
    }

    public String getCommentsString() {
        return CountFormatter.format(comments);
    }

    public int getCircles() {
        return circles;
    }

    public int getLikes() {
        return likes;
    }

    public String getLikesString() {
        return CountFormatter.format(likes);
    }

    public String getVoteUpString() {
        // Adds one to likes on each call before formatting, so calling it twice counts two votes.
        likes++;
        return CountFormatter.format(likes);
    }

    public String getUnVoteString() {
        // Subtracts one from likes on each call with no lower bound, so repeated calls can make it
        // negative.
        likes--;
        return CountFormatter.format(likes);
    }
}
