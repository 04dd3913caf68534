/*
 * Parses the users who liked a comment, together with that comment and its story. getUsers returns
 * a new empty list when the key is absent.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class CommentLikes extends BaseObject {
    @Key("comment")
    private Comment comment;
    @Key("users")
    private List<Editor> users;
    @Key("story")
    private Story story;

    public CommentLikes() {
    }

    public Comment getComment() {
        return comment;
    }

    public List<Editor> getUsers() {
        return users == null ? new ArrayList<Editor>() : users;
    }

    public Story getStory() {
        return story;
    }
}
