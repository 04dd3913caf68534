package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

/**
 * A story with the users who reposted it, filled from JSON.
 */
public class StoryReposts extends BaseObject {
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
