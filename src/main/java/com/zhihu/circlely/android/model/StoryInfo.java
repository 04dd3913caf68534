/*
 * JSON model of a story's per-user state: whether the user has commented or favorited it, their
 * vote status, counts, and lists of comments, circles and posters. The list getters never return
 * null.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class StoryInfo extends BaseObject {

    /**
     * Values that getVoteStatus is expected to match.
     */
    public static final int VOTE_STATUS_UN_VOTE  = 0;
    public static final int VOTE_STATUS_VOTE_UP   = 1;

    @Key("commented")
    private boolean commented;
    @Key("comments")
    private List<Comment> comments;
    @Key("favorite")
    private boolean favorited;
    @Key("count")
    private StoryInfoCount storyInfoCount;
    @Key("vote_status")
    private int voteStatus;

    @Key("circles")
    private List<Circle> circles;

    /**
     * Filled from the "posters" key.
     */
    @Key("posters")
    private List<Editor> users;


    public boolean isFavorited() {
        return favorited;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    /**
     * This and the other list getters return a fresh empty list when the key was absent, so
     * additions to that list are not kept.
     */
    public List<Circle> getCircles() {
        if (circles == null) {
            return new ArrayList<Circle>();
        }
        return circles;
    }

    public List<Editor> getUsers() {
        if (users == null) {
            return new ArrayList<Editor>();
        }
        return users;
    }

    public List<Comment> getComments() {
        if (comments == null) {
            return new ArrayList<Comment>();
        }
        return comments;
    }

    public StoryInfoCount getStoryInfoCount() {
        return storyInfoCount;
    }
}
