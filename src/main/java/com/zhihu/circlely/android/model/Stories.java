/*
 * JSON model holding a page of stories and a nullable Integer time.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class Stories extends BaseObject {
    @Key("time")
    Integer time;

    @Key("stories")
    private List<Story> stories;

    /**
     * An absent stories key gives a fresh empty list, so iterating never needs a null check.
     */
    public List<Story> getStories() {
        if (stories == null) {
            return new ArrayList<Story>();
        }
        return stories;
    }

    public Integer getTime() {
        return time;
    }
}
