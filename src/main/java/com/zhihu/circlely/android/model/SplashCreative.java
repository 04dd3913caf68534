/*
 * JSON-mapped splash creative with an id, type, start time, url, text and impression-track list.
 * Unlike the sibling models it does not extend BaseObject.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

public class SplashCreative {
    @Key("id")
    int id;
    @Key("type")
    int type;
    /**
     * Held as a primitive long, so an absent start_time key reads as 0.
     */
    @Key("start_time")
    long startTime;

    @Key("url")
    String url;
    @Key("text")
    String text;

    @Key("impression_tracks")
    List<String> impressionTracks;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<String> getImpressionTracks() {
        return impressionTracks;
    }
}
