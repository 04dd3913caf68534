/*
 * JSON model of a news item with id, thumbnail, title, url and display date. isRead checks for a
 * ReadNews row with the same id in ActiveAndroid.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.query.Select;
import com.google.api.client.util.Key;

public class SimpleNews extends BaseObject {
    @Key("news_id")
    private Long newsId;

    @Key("thumbnail")
    private String thumbnailUrl;

    @Key("title")
    private String title;

    @Key("url")
    private String url;

    @Key("display_date")
    private String dateString;

    /**
     * Runs a database query on each call; any read_news row with this newsId counts as read.
     */
    public boolean isRead() {
        ReadNews readNews = new Select()
            .from(ReadNews.class)
            .where("news_id = ?", newsId)
            .executeSingle();
        return readNews != null;
    }

    public Long getNewsId() {
        return newsId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDateString() {
        return dateString;
    }

    public String toNewsString() {
        // Writes newsId under "id" into this object before stringifying, so the entry stays in
        // place on later calls.
        put("id", newsId);
        return toString();
    }
}
