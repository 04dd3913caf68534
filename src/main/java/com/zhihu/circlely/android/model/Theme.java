/*
 * JSON model of a theme with its stories, editors, images and colour, which also reads and writes
 * local tables about it. Read state comes from theme_status rows, where any status other than read
 * counts as unread. isSubscribed prefers the stored theme_log flag over the parsed one. List
 * getters return new empty lists in place of null, and most string getters return an empty string.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.query.Select;
import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class Theme extends DailyResponseContent {
    @Key("background")
    private String backgroundUrl;
    @Key("color")
    private long color;
    private String colorHex;
    @Key("description")
    private String description;
    @Key("editors")
    private List<Editor> editorList;
    @Key("image_source")
    private String imageSource;
    @Key("image")
    private String imageUrl;
    @Key("name")
    private String name;
    @Key("stories")
    private List<Story> storyList;
    @Key("subscribed")
    private boolean subscribed;
    @Key("thumbnail")
    private String thumbnailUrl;
    @Key("id")
    private int id;

    public Theme() {
    }

    public Theme(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public long getColor() {
        return this.color;
    }

    public String getImageUrl() {
        return this.imageUrl == null ? "" : this.imageUrl;
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl == null ? "" : this.backgroundUrl;
    }

    public List<Story> getStoryList() {
        // When nothing was parsed, a fresh empty list is returned on each call, so adding to it
        // does not change the theme.
        return this.storyList != null ? this.storyList : new ArrayList<>();
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public List<Editor> getEditorList() {
        return this.editorList == null ? new ArrayList<>() : this.editorList;
    }

    public String getImageSource() {
        return this.imageSource == null ? "" : this.imageSource;
    }

    public boolean isUnRead() {
        // A theme with no status row also gives false, so a theme that was never recorded reads as
        // read.
        return new Select().from(ThemeStatus.class).where("theme_id = ? and status != ?", this.id, ThemeStatus.STATUS_READ).executeSingle() != null;
    }

    // A status already marked as read is never changed back
    public void markAsRead(int status) {
        // An id of 0 does nothing. With no row yet, a new row is inserted with the given status.
        // With an unread row, its status is replaced: for example, 0 becomes 2 when called with 2.
        ThemeStatus themeStatus;
        if (this.id != 0) {
            themeStatus = new Select().from(ThemeStatus.class).where("theme_id = ?", this.id).executeSingle();
            if (themeStatus != null) {
                if (themeStatus.getStatus() != ThemeStatus.STATUS_READ) {
                    themeStatus.setStatus(status);
                    themeStatus.save();
                }
                return;
            }
            new ThemeStatus(this.id, status).save();
        }
    }

    public boolean isSubscribed() {
        // The stored flag overrides the parsed one and is written into the field, so later calls
        // still return it even without a row.
        ThemeLog log = new Select().from(ThemeLog.class).where("theme_id = ?", this.id).executeSingle();
        if (log != null) {
            this.subscribed = log.isSubscribed();
        }
        return this.subscribed;
    }

    /**
     * Unlike the other string getters, this returns null when no thumbnail was parsed.
     */
    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
