/*
 * JSON model of one feed story, mapped through google-api-client Key fields, with read tracking
 * and date helpers. isRead and markAsRead query and insert ReadNews rows by id through
 * ActiveAndroid, so both touch the database on each call. getType turns the raw int into a
 * StoryType, and that type drives equals and isAd; isAd in turn decides compareIsSameDate. Sharing
 * reads the title, url and thumbnail, and getThumbnailUrl caches the first image on its first
 * call.
 */
package com.zhihu.circlely.android.model;

import android.text.TextUtils;

import com.activeandroid.query.Select;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.Key;
import com.zhihu.android.base.util.debug.ErrorReporter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Story extends BaseObject {

    public static final int VIEW_TYPE_NORMAL   = 1;
    public static final int VIEW_TYPE_COMBINE  = 2;
    public static final int VIEW_TYPE_FORWARD  = 3;
    public static final int VIEW_TYPE_AD_CARD  = 4;
    public static final int VIEW_TYPE_AD_CAROUSE = 5;
    public static final int VIEW_TYPE_SCANER_GUIDANCE = 6;

    @Key("id")
    private int id;
    @Key("display_date")
    private String displayDate;
    @Key("time")
    private Integer time;
    @Key("title")
    private String title;
    @Key("ga_prefix")
    private String gaPrefix;
    @Key("image_source")
    private String imageSource;
    @Key("type")
    private int type;
    @Key("deletable")
    private boolean deletable;
    @Key("image")
    private String image;
    @Key("body")
    private String body;
    @Key("images")
    private List<String> images;
    @Key("external_url")
    private String externalUrl;
    @Key("first_recommender")
    private Editor firstRecommender;
    @Key("poster")
    private Editor poster;
    @Key("origin_poster")
    private Editor originPoster;
    @Key("vote_status")
    private Integer voteStatus;
    @Key("brand")
    private StoryBrand brand;
    @Key("creatives")
    private List<StoryCreative> creatives;
    @Key("section")
    private Section section;

    @Key("close_track")
    private String closeTrack;
    @Key("ua")
    private String ua;
    @Key("position")
    private int position;

    @Key("posts")
    private List<Post> posts;

    @Key("multipic")
    private boolean multipic;

    @Key("origin_circle")
    private Circle originCircle;
    @Key("circle")
    private Circle circle;
    @Key("circles")
    private List<Circle> circles;
    /**
     * Filled from the "share_url" key; Sharing parses it as the base of the story share link.
     */
    @Key("share_url")
    private String url;
    /**
     * Has no Key, so JSON never fills it; it is set through setThumbnailUrl or derived lazily from
     * images.
     */
    private String thumbnailUrl;
    @Key("count")
    private StoryCount storyCount;
    @Key("summary")
    private String summary;

    public Story() {
    }

    public Story(int id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVoteStatus(Integer voteStatus) {
        this.voteStatus = voteStatus;
    }

    public Integer getVoteStatus() {
        return voteStatus;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    /**
     * Maps the raw int through StoryType.valueOf on each call; equals, isAd and compareIsSameDate
     * all depend on the result.
     */
    public StoryType getType() {
        return StoryType.valueOf(type);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * For example, gaPrefix "12" and title "T" give "12 - T"; with no prefix, id 5 gives "5 - T".
     */
    public String getAnalyticsLabel() {
        return TextUtils.isEmpty(gaPrefix) ? id + " - " + getTitle()
                                           : gaPrefix + " - " + getTitle();
    }

    public boolean isRead() {
        // Id 0 is treated as no story: it is never looked up, and markAsRead never stores it.
        if (id == 0) {
            return false;
        }

        // A database query on each call; a read_news row whose news_id matches this id means the
        // story is read.
        ReadNews readNews = new Select()
            .from(ReadNews.class)
            .where("news_id = ?", id)
            .executeSingle();
        return readNews != null;
    }

    public void markAsRead() {
        // Checking isRead first means this path writes at most one row per id.
        if (id == 0 || isRead()) {
            return;
        }
        new ReadNews(id).save();
    }

    public String getGaPrefix() {
        return gaPrefix;
    }

    public void setGaPrefix(String gaPrefix) {
        this.gaPrefix = gaPrefix;
    }

    private List<String> getImages() {
        if (images == null) {
            return new ArrayList<String>();
        }
        return images;
    }

    public String getUa() {
        return ua;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isMultipic() {
        return multipic;
    }

    public void setMultipic(boolean multipic) {
        this.multipic = multipic;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Story)) {
            return false;
        }
        Story other = (Story) o;
        // Stories of different types are never equal; within one type, the switch picks either id
        // equality or identity.
        if (!getType().equals(other.getType())) {
            return false;
        }

        switch (getType()) {
            case NORMAL:
            case WEB:
            case CAN_BE_SIMPLIFY:
            case USER_POST:
                return getId().equals(other.getId());
            case SCANNER_GUIDANCE:
            case AD_CAROUSEL:
            case AD_CARD:
                // Ad and guidance cards compare by identity, so two objects with identical data
                // stay distinct.
                return this == o;
            default:
                return false;
        }
    }

    public List<StoryCreative> getCreatives() {
        return creatives;
    }

    public StoryBrand getBrand() {
        return brand;
    }

    public String getCloseTrack() {
        return closeTrack;
    }

    public Circle getCircle() {
        return circle;
    }

    public void setCircle(Circle circle) {
        this.circle = circle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        // Derived once: the first image, or "" when there are none. Later changes to images have
        // no effect until setThumbnailUrl replaces the value.
        if (thumbnailUrl == null) {
            if (images == null || images.size() == 0) {
                thumbnailUrl = "";
            } else {
                thumbnailUrl = images.get(0);
            }
        }
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public Editor getFirstRecommender() {
        return firstRecommender;
    }

    public void setFirstRecommender(Editor firstRecommender) {
        this.firstRecommender = firstRecommender;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public String getBody() {
        return body;
    }

    public Editor getPoster() {
        return poster;
    }

    public void setPoster(Editor poster) {
        this.poster = poster;
    }

    public StoryCount getStoryCount() {
        return storyCount;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getImageSource() {
        return imageSource;
    }

    public String sectionInfo() {
        GenericJson json = new GenericJson();
        // The factory lets toString emit JSON text, and each double quote in it is then
        // backslash-escaped. For example, {"section_id":3,...} becomes {\"section_id\":3,...}.
        json.setFactory(new JacksonFactory());
        if (section != null) {
            json.put("section_id", section.getId());
            json.put("section_name", section.getName());
            json.put("section_thumbnail", section.getThumbnailUrl());
        }
        // escape double quotes
        return json.toString().replaceAll("\"", "\\\\\"");
    }

    public String getDomain() {
        String domain = "";
        // A malformed externalUrl is reported and, like a missing url or an empty host, falls back
        // to "zhihu.com".
        if (!TextUtils.isEmpty(externalUrl)) {
            try {
                domain = new URL(externalUrl).getHost();
            } catch (MalformedURLException e) {
                ErrorReporter.report(e);
            }
        }
        return TextUtils.isEmpty(domain) ? "zhihu.com" : domain;
    }

    public Editor getOriginPoster() {
        return originPoster;
    }

    public void setOriginPoster(Editor originPoster) {
        this.originPoster = originPoster;
    }

    public Circle getOriginCircle() {
        return originCircle;
    }

    public void setOriginCircle(Circle originCircle) {
        this.originCircle = originCircle;
    }

    public Integer getTime() {
        return time;
    }

    public Date getDate() {
        return getDate(0);
    }

    public Date getDate(int offset) {
        // time is in seconds; offset seconds are subtracted before scaling to milliseconds. A null
        // time throws NullPointerException on unboxing.
        return new Date(1000L * (getTime() - offset));
    }

    public List<Circle> getCircles() {
        return circles;
    }

    public void setCircles(List<Circle> circles) {
        this.circles = circles;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public static boolean compareIsSameDate(Story s1, Story s2) {
        if (s1 == null || s2 == null) {
            return false;
        }

        // Only non-ad stories that both have times are compared, by day of month in local time
        // after each time is shifted back 25197 seconds. Ads, null times or matching days all
        // count as the same date; only a null story returns false outright.
        if (!s1.isAd()
            && !s2.isAd()
            && s1.getTime() != null
            && s2.getTime() != null
            && s1.getDate(25197).getDate() != s2.getDate(25197).getDate()) {

            return false;
        }

        return true;
    }

    public static boolean isEditorChoice(Story s) {
        // A story with neither a circle nor a poster counts as editor's choice.
        return s != null && s.getCircle() == null && s.getPoster() == null;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isAd() {
        return getType() == StoryType.AD_CARD || getType() == StoryType.AD_CAROUSEL;
    }
}
