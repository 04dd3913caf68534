/*
 * Models a comment on a story, parsed from JSON with its author, reply target and circle, plus
 * local state: a type label, an expansion flag and a fake marker. getTimeString turns the
 * Unix-seconds time into a relative label in Chinese. getContent and getType replace absent values
 * with defaults.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Comment extends BaseObject {
    @Key("id")
    private Integer id;
    @Key("content")
    private String content;
    @Key("likes")
    private int likeCount;
    @Key("own")
    private boolean own;
    @Key("voted")
    private boolean voted;
    /**
     * Seconds since the epoch; getTimeString multiplies by 1000 to get milliseconds.
     */
    @Key("time")
    private Long time;
    @Key("user")
    Editor editor;
    /**
     * Has no Key and is set only through setType; getType maps null or empty to
     * COMMENT_TYPE_LATEST.
     */
    private String type;
    @Key("reply_to")
    private Comment replyComment;
    private boolean viewHasExpand;
    @Key("circle")
    Circle circle;
    /**
     * These declare the same JSON keys as BaseObject; getErrorMessage is overridden to return this
     * class's field.
     */
    @Key("status")
    private int status;
    @Key("error_msg")
    private String errorMessage;

    /**
     * Only fakeComment sets this true; a fake comment has no id and empty content.
     */
    private boolean fake; //是否假

    public final static String COMMENT_TYPE_LATEST = "latest";
    public final static String COMMENT_TYPE_HOTTEST = "hottest";

    public Comment() {
    }

    public Comment(String commentContent) {
        this.content = commentContent;
    }

    public static Comment fakeComment() {
        Comment comment = new Comment();
        comment.fake = true;
        return comment;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Sorts the elapsed seconds into buckets: under 60 gives "刚刚", under an hour whole minutes,
     * under a day whole hours, under four days whole days, otherwise a month-day date. For
     * example, 7,200 seconds ago gives 7200 / 3600 = "2 小时前". A future time yields a negative
     * interval and falls into the first bucket.
     */
    public String getTimeString() {
        if (this.time == null) {
            return "";
        }
        long nowMillis = System.currentTimeMillis();
        Date commentDate = new Date(time * 1000);
        long interval = (nowMillis - commentDate.getTime()) / 1000;
        if (interval < 60) {
            return "刚刚";
        }
        if (interval < 3600) {
            return interval / 60 + " 分钟前";
        }
        if (interval < 24 * 3600) {
            return interval / 3600 + " 小时前";
        }
        //4 days
        if (interval < 4 * 24 * 3600) {
            return interval / 3600 / 24 + " 天前";
        }
        // Formats with Locale.CHINA in the device's default time zone.
        return new SimpleDateFormat("M 月 dd 日", Locale.CHINA).format(commentDate);
    }

    public String getType() {
        if (type == null || type.length() == 0) {
            return COMMENT_TYPE_LATEST;
        }
        return type;
    }

    public Editor getEditor() {
        return editor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Comment getReplyComment() {
        return replyComment;
    }

    public boolean isViewHasExpand() {
        return this.viewHasExpand;
    }

    public void setViewHasExpand(boolean viewHasExpand) {
        this.viewHasExpand = viewHasExpand;
    }

    public boolean isFake() {
        return fake;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public Circle getCircle() {
        return circle;
    }
}
