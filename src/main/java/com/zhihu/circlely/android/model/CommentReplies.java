/*
 * Parses an original comment, its replies and the story they belong to, exposing each value as
 * parsed without substituting defaults.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

public class CommentReplies extends BaseObject {
    @Key("origin_comment")
    private Comment originComment;
    @Key("replies")
    private List<Comment> replies;
    @Key("story")
    private Story story;

    public Comment getOriginComment() {
        return originComment;
    }

    public List<Comment> getReplies() {
        // Returns null when replies is absent.
        return this.replies;
    }

    public Story getStory() {
        return story;
    }
}
