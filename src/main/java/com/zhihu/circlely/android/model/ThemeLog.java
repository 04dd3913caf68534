/*
 * Stores each theme id with its name and subscription flag in theme_log, so a theme can be listed
 * without fetching it; getAll puts subscribed rows first. saveOrUpdate changes only the flag of an
 * existing row. isUnRead reads theme_status the same way Theme does.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "theme_log")
public class ThemeLog extends Model {
    /**
     * Unlike the other log tables, a conflicting insert replaces the old row instead of being
     * ignored.
     */
    @Column(name = "theme_id", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    private Integer themeId;
    @Column(name = "theme_name")
    private String themeName;
    @Column(name = "subscribed")
    private Boolean subscribed;

    public ThemeLog() {
    }

    public ThemeLog(Integer themeId, String themeName, Boolean subscribed) {
        this.themeId = themeId;
        this.themeName = themeName;
        this.subscribed = subscribed;
    }

    public static List<ThemeLog> getAll() {
        return new Select().from(ThemeLog.class).orderBy("subscribed DESC").execute();
    }

    public void saveOrUpdate() {
        ThemeLog existing = new Select().from(ThemeLog.class).where("theme_id = ?", this.themeId).executeSingle();
        if (existing == null) {
            save();
        } else {
            // The existing row keeps its stored name; only the subscription flag is updated.
            existing.subscribed = this.subscribed;
            existing.save();
        }
    }

    public boolean isUnRead() {
        // True only when a theme_status row for this id has a status other than read, such as 0 or
        // 2.
        return new Select().from(ThemeStatus.class).where("theme_id = ? and status != ?", this.themeId, ThemeStatus.STATUS_READ).executeSingle() != null;
    }

    public Boolean isSubscribed() {
        return this.subscribed;
    }

    public String getThemeName() {
        return this.themeName;
    }

    public Integer getThemeId() {
        return this.themeId;
    }
}
