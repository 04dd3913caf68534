/*
 * JSON model that pairs an int index and an author with the editors who recommended it.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class RecommenderItem extends BaseObject {
    @Key("index")
    int index;
    @Key("author")
    Editor author;
    @Key("recommenders")
    List<Editor> recommenders;

    public int getIndex() {
        return index;
    }

    public Editor getAuthor() {
        return author;
    }

    /**
     * An absent recommenders key gives a fresh empty list on each call, so items added to that
     * list never reach this object.
     */
    public List<Editor> getRecommenders() {
        if (recommenders == null) {
            return new ArrayList<Editor>();
        }
        return recommenders;
    }
}
