/*
 * Plain entry for the navigation drawer. It is built from a theme fetched from the API, from a
 * stored theme log row, or as the fixed home entry. Theme-based items carry no icon id, and the
 * home item has no theme id or subscription flag.
 */
package com.zhihu.circlely.android.model;

import com.zhihu.circlely.android.R;

public class DrawerItem {
    private Integer iconId;
    private Boolean subscribed;
    private String title;
    private boolean unread;
    private Integer themeId;

    public DrawerItem() {
    }

    /**
     * Subscription and unread state come from Theme getters, which query the local database.
     */
    public DrawerItem(Theme theme) {
        this.title = theme.getName();
        this.subscribed = theme.isSubscribed();
        this.unread = theme.isUnRead();
        this.themeId = theme.getId();
    }

    public DrawerItem(ThemeLog log) {
        this.title = log.getThemeName();
        this.subscribed = log.isSubscribed();
        this.unread = log.isUnRead();
        this.themeId = log.getThemeId();
    }

    /**
     * The home entry has a fixed title and icon; themeId and subscribed stay null and unread stays
     * false.
     */
    public static DrawerItem home() {
        DrawerItem item = new DrawerItem();
        item.title = "首页";
        item.iconId = R.drawable.home;
        return item;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getIconId() {
        return this.iconId;
    }

    public boolean isUnread() {
        return this.unread;
    }

    public Integer getThemeId() {
        return this.themeId;
    }

    public Boolean isSubscribed() {
        return this.subscribed;
    }
}
