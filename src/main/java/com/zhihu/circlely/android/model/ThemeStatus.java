/*
 * Holds one theme's read state in theme_status: 1 is read, 0 is unread, and 2 is unread but not
 * clicked in. theme_id has no unique rule, so Theme.markAsRead and Themes look for existing rows
 * before inserting.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "theme_status")
public class ThemeStatus extends Model {
    public static final int STATUS_READ = 1;
    public static final int STATUS_UNREAD = 0;
    public static final int STATUS_UNREAD_BUT_NOT_CLICK_IN = 2;
    @Column(name = "status")
    private Integer status;
    @Column(name = "theme_id")
    private Integer themeId;

    public ThemeStatus() {
    }

    public ThemeStatus(Integer themeId, Integer status) {
        this.themeId = themeId;
        this.status = status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getThemeId() {
        return this.themeId;
    }

    public Integer getStatus() {
        return this.status;
    }
}
