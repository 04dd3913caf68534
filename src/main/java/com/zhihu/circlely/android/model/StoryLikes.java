/*
 * JSON model pairing a story with the list of users who liked it.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

public class StoryLikes extends BaseObject {

    @Key("story")
    private Story story;

    @Key("users")
    private List<Editor> users;

    public Story getStory() {
        return story;
    }

    public List<Editor> getUsers() {
        return users;
    }
}
