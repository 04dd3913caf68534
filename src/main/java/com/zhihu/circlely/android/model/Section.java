/*
 * JSON model of a section with its id, name, description, thumbnail, stories and timestamp.
 * Story.sectionInfo reads its id, name and thumbnail.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

public class Section extends BaseObject {
    @Key("id")
    private int id;
    @Key("name")
    private String name;
    @Key("description")
    private String description;
    @Key("thumbnail")
    private String thumbnailUrl;
    @Key("stories")
    private List<Story> storyList;
    @Key("timestamp")
    private int timestamp;

    public Section() {
    }

    public Section(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // A missing name reads as an empty string, so callers can concatenate or display it
        // without a null check.
        return name == null ? "" : name;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public List<Story> getStoryList() {
        return storyList;
    }

    public int getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Section) {
            Section s = (Section) o;
            // Equality rests only on a nonzero timestamp and ignores the id. Two sections with
            // timestamp 0 are never equal, and neither is one such section compared with itself.
            return timestamp != 0 && s.getTimestamp() != 0 && timestamp == s.getTimestamp();
        }
        return false;
    }
}
