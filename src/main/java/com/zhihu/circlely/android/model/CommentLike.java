package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

/**
 * The answer to liking or unliking a comment: its like count and whether it is liked now.
 */
public class CommentLike extends BaseObject {
    @Key("likes")
    private int likes;
    @Key("voted")
    private boolean voted;

    public int getLikes() {
        return likes;
    }

    public boolean isVoted() {
        return voted;
    }
}
