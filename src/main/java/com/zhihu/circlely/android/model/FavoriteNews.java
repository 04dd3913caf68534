/*
 * Keeps a local copy of a favourited story in the favorite_news table: its news id, title, link
 * and thumbnail. The Story constructor copies those fields in, and getAll lists rows newest first.
 * toStory rebuilds a Story by parsing a small JSON object and then filling in the thumbnail and
 * the image list. The getters return 0 or an empty string in place of null.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.alibaba.fastjson.JSONObject;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.zhihu.android.base.util.debug.ErrorReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Table(name = "favorite_news")
public class FavoriteNews extends Model {
    @Column(name = "news_id", onUniqueConflict = Column.ConflictAction.IGNORE, unique = true)
    private Long newsId;
    @Column(name = "thumbnail")
    private String thumbnailUrl;
    @Column(name = "title")
    private String title;
    @Column(name = "url")
    private String url;

    public FavoriteNews() {
    }

    public FavoriteNews(Story story) {
        this.newsId = Long.valueOf(story.getId());
        this.title = story.getTitle();
        this.thumbnailUrl = story.getThumbnailUrl();
        this.url = story.getUrl();
    }

    public static List<FavoriteNews> getAll() {
        // Ordered by row id descending, so the most recently inserted favourite comes first.
        return new Select().from(FavoriteNews.class).orderBy(" ID DESC ").execute();
    }

    /**
     * Only id, title and share_url go through the JSON parse. The thumbnail is then set both as
     * thumbnailUrl and as the single element of the image list. On an IOException the error is
     * reported and null is returned.
     */
    public Story toStory() {
        JSONObject json = new JSONObject();
        json.put("id", this.newsId);
        json.put("title", this.title);
        // The stored url goes back in under the share_url key that the Story parse reads.
        json.put("share_url", this.url);
        Story story = null;
        try {
            story = new JacksonFactory().fromString(json.toString(), Story.class);
            story.setThumbnailUrl(this.thumbnailUrl);
            List<String> images = new ArrayList<>();
            images.add(this.thumbnailUrl);
            story.setImages(images);
        } catch (IOException e) {
            ErrorReporter.report(e);
        }
        return story;
    }

    public Long getNewsId() {
        // A missing id reads as 0 rather than null.
        return this.newsId == null ? Long.valueOf(0) : this.newsId;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl == null ? "" : this.thumbnailUrl;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public String getUrl() {
        return this.url == null ? "" : this.url;
    }
}
