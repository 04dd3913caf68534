package com.zhihu.circlely.android.progress;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns a day as the server sends it ("20150102") into the heading shown over its stories
 * ("1月2日 星期五"). A missing or unreadable day gives "".
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(String date) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("M月d日 EEEE", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }
}
