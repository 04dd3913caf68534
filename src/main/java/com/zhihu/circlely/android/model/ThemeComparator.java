package com.zhihu.circlely.android.model;

import java.util.Comparator;

// Orders unread themes before read ones
public class ThemeComparator implements Comparator<Theme> {
    /**
     * Null on either side compares equal. Every call runs two database queries.
     */
    public int compare(Theme theme, Theme other) {
        if (theme == null || other == null) {
            return 0;
        }
        boolean unRead = theme.isUnRead();
        boolean otherUnRead = other.isUnRead();
        if (unRead && !otherUnRead) {
            return -1;
        }
        // Both unread or both read compare equal. Only "other unread, theme read" returns 1.
        if (unRead || !otherUnRead) {
            return 0;
        }
        return 1;
    }
}
