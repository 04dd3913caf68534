package com.zhihu.circlely.android.model;

import java.util.Comparator;

// Orders unread themes before read ones
public class ThemeComparator implements Comparator<Theme> {
    /**
     * Null on either side compares equal. Every call runs two database queries.
     */
    public int compare(Theme theme, Theme theme1) {
        if (theme == null || theme1 == null) {
            return 0;
        }
        boolean unRead = theme.isUnRead();
        boolean unRead1 = theme1.isUnRead();
        if (unRead && !unRead1) {
            return -1;
        }
        // Both unread or both read compare equal. Only "theme1 unread, theme read" returns 1.
        if (unRead || !unRead1) {
            return 0;
        }
        return 1;
    }
}
