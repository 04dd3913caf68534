/*
 * JSON model, mapped through google-api-client Key fields, for a response that holds a list of
 * stories and an int time.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

public class Recommended extends BaseObject {
    @Key("stories")
    List<Story> stories;
    @Key("time")
    int time;

    public List<Story> getStories() {
        return stories;
    }

    public int getTime() {
        return time;
    }
}
