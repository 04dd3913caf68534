/*
 * Parses the theme list response, split into subscribed themes and others, and syncs it with two
 * local tables. computeStatus compares the combined list with theme_status and returns the number
 * of unread themes, or -1 on the first run. saveInDB with no arguments rewrites theme_log from
 * scratch. Both writers put their inserts in one transaction.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Themes extends DailyResponseContent {
    private static final long serialVersionUID = -6519033366901253742L;
    @Key("others")
    private List<Theme> others;
    @Key("subscribed")
    private List<Theme> subscribedList;

    public List<Theme> getSubscribedList() {
        return this.subscribedList == null ? new ArrayList<>() : this.subscribedList;
    }

    public List<Theme> getOthers() {
        return this.others == null ? new ArrayList<>() : this.others;
    }

    /**
     * Subscribed themes come first, then the others; a theme that appears in both lists appears
     * twice.
     */
    public List<Theme> getAll() {
        List<Theme> themes = new ArrayList<>();
        if (this.subscribedList != null) {
            themes.addAll(this.subscribedList);
        }
        if (this.others != null) {
            themes.addAll(this.others);
        }
        return themes;
    }

    // On the first run all themes are stored as read; later, only new themes are stored as unread
    public int computeStatus() {
        List<ThemeStatus> statuses;
        List<Theme> themes = new ArrayList<>();
        if (this.subscribedList != null) {
            themes.addAll(this.subscribedList);
        }
        if (this.others != null) {
            themes.addAll(this.others);
        }
        statuses = new Select().from(ThemeStatus.class).execute();
        // -1 marks the first run, when no theme can be new yet; a real count is never negative.
        if (statuses == null || statuses.size() == 0) {
            saveInDB(themes, ThemeStatus.STATUS_READ);
            return -1;
        }
        return compareWithStatuses(themes, statuses);
    }

    /**
     * Each theme whose id has no status row is new and gets an unread row: stored ids [1, 2] and
     * themes [1, 2, 5] insert one row, for 5. indexOf compares the boxed ids by value. The
     * returned count covers every unread row in the table, not just the ones added here.
     */
    private int compareWithStatuses(List<Theme> themes, List<ThemeStatus> statuses) {
        List<Integer> knownIds = new ArrayList<>();
        Iterator<ThemeStatus> statusIterator = statuses.iterator();
        while (statusIterator.hasNext()) {
            knownIds.add(statusIterator.next().getThemeId());
        }
        List<Theme> newThemes = new ArrayList<>();
        Iterator<Theme> themeIterator = themes.iterator();
        while (themeIterator.hasNext()) {
            Theme theme = themeIterator.next();
            if (knownIds.indexOf(theme.getId()) < 0) {
                newThemes.add(theme);
            }
        }
        saveInDB(newThemes, ThemeStatus.STATUS_UNREAD);
        return unreadThemeCount();
    }

    /**
     * A null or empty list skips the transaction entirely. endTransaction in finally rolls back
     * unless setTransactionSuccessful was reached, so an exception part way through saves none of
     * this batch.
     */
    private void saveInDB(List<Theme> themes, int status) {
        if (themes != null && themes.size() != 0) {
            ActiveAndroid.beginTransaction();
            try {
                Iterator<Theme> iterator = themes.iterator();
                while (iterator.hasNext()) {
                    new ThemeStatus(iterator.next().getId(), status).save();
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }
    }

    public void saveInDB() {
        // This delete runs before the transaction below, so it is not undone if the inserts fail,
        // and themes missing from this response lose their stored rows.
        new Delete().from(ThemeLog.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            if (this.subscribedList != null) {
                for (Theme theme : this.subscribedList) {
                    new ThemeLog(theme.getId(), theme.getName(), true).save();
                }
            }
            if (this.others != null) {
                Iterator<Theme> iterator = this.others.iterator();
                while (iterator.hasNext()) {
                    Theme theme = iterator.next();
                    new ThemeLog(theme.getId(), theme.getName(), false).save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static int unreadThemeCount() {
        // Counts only status 0; rows with status 2 are unread for isUnRead but are not counted
        // here.
        List<ThemeStatus> unread = new Select().from(ThemeStatus.class).where("status = ?", ThemeStatus.STATUS_UNREAD).execute();
        return unread != null ? unread.size() : 0;
    }
}
