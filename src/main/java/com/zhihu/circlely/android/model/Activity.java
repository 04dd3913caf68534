/*
 * JSON model of an activity response that reads an id and a url on top of the shared response
 * fields.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class Activity extends DailyResponseContent {
    @Key("id")
    private int id;
    @Key("url")
    private String url;

    public int getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }
}
