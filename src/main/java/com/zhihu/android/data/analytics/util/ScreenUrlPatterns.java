package com.zhihu.android.data.analytics.util;

import java.util.regex.Pattern;

public final class ScreenUrlPatterns {
    /**
     * A view url as ScreenViewTracker builds it: a scheme, then lower case letters, digits,
     * underscores and slashes only.
     */
    public static final Pattern VIEW_URL = Pattern.compile("[a-z]+://[a-z0-9_/]*");
}
