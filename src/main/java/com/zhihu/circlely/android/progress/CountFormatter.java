package com.zhihu.circlely.android.progress;

import java.util.Locale;

/**
 * Shows a count: as is below ten thousand, else in 万 with one decimal (12345 gives "1.2万").
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f万", count / 10000.0);
    }
}
