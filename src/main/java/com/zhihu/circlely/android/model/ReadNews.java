/*
 * ActiveAndroid row in table read_news that records one read news id; Story and SimpleNews look it
 * up by news_id.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "read_news")
public class ReadNews extends Model {
    @Column(name = "news_id")
    private Long newsId;

    public ReadNews() {
    }

    public ReadNews(Integer id) {
        // Widens the Integer id to the Long column; a null id throws NullPointerException on
        // unboxing.
        newsId = id.longValue();
    }

    public Long getNewsId() {
        return newsId;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }
}
