/*
 * JSON counters for a story's circles, comments, reposts and likes, with display strings for
 * comments, reposts and likes.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class StoryCount extends BaseObject {
    @Key("circles")
    private int circles;
    @Key("comments")
    private int comments;
    @Key("reposts")
    private int reposts;
    @Key("likes")
    private int likes;

    public int getCircles() {
        return circles;
    }

    public void setCircles(int circles) {
        this.circles = circles;
    }

    public int getComments() {
        return comments;
    }

    public int getReposts() {
        return reposts;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getCommentsString() {
        // For example, 0 gives "发表点评", 999 gives "999 条点评", 1500 gives "1.5K 条点评" and 12345 gives
        // "12K 条点评", because integer division truncates at 10000 and above.
        String text = "发表点评";
        if (this.comments != 0) {
            if (this.comments < 1000) {
                text = String.valueOf(this.comments) + " 条点评";
            } else if (this.comments < 10000) {
                text = String.valueOf(this.comments / 1000.0) + "K 条点评";
            } else {
                text = String.valueOf(this.comments / 1000) + "K 条点评";
            }
        }
        return text;
    }

    public String getRepostsString() {
        return String.valueOf(reposts);
    }

    public String getLikesString() {
        // Clamps negative likes to 0 and writes that back into the field, so getLikes also returns
        // 0 afterwards.
        if (likes < 0) {
            likes = 0;
        }
        return String.valueOf(likes);
    }
}
