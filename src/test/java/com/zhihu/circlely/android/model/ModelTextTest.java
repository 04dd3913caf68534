/*
 * Each test builds a model from compact JSON through the parse helper and compares its getters
 * with fixed strings, so the expected values pin down the exact formatting rules. The Robolectric
 * runner supplies Android classes such as Parcel and the R resource ids. The one check that
 * depends on the clock switches the default time zone to UTC and restores it afterwards.
 */
package com.zhihu.circlely.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.api.client.json.jackson2.JacksonFactory;
import com.zhihu.circlely.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TimeZone;

/**
 * What the models show: notification text and icons, counts, numerals, dates; and a category
 * handed on in a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelTextTest {

    /**
     * Swaps every single quote for a double quote so JSON can be written inside Java strings
     * without escapes, which means no test value may contain an apostrophe. Jackson then binds the
     * text to the requested model type.
     */
    private static <T> T parse(String json, Class<T> type) throws Exception {
        return new JacksonFactory().fromString(json.replace('\'', '"'), type);
    }

    @Test
    public void notificationTextAndIconFollowTheType() throws Exception {
        Notification vote = parse("{'id':1,'type':1,'time':1400000000,"
                + "'users':[{'name':'A'},{'name':'B'},{'name':'C'}]}", Notification.class);
        Map<String, String> template = vote.getTemplate();
        assertEquals("{author_name} {author_count}赞了你的点评：", template.get(Notification.TEMPLATE_CONTENT));
        assertEquals("{content}", template.get(Notification.TEMPLATE_QUOTE_DESC));
        assertEquals("", template.get(Notification.TEMPLATE_QUOTE_CIRCLE));
        assertEquals(R.drawable.btn_notifi_liked, vote.getIconId());
        // getAuthorNames(n) joins at most n names with 、: with three users a limit of 2 gives A、B,
        // and a limit of 5 lists all three.
        assertEquals("A、B", vote.getAuthorNames(2));
        assertEquals("A、B、C", vote.getAuthorNames(5));

        Notification follow = parse("{'type':40,'time':0}", Notification.class);
        assertEquals("《{content}》", follow.getTemplate().get(Notification.TEMPLATE_QUOTE_CIRCLE));
        assertEquals(R.drawable.btn_notifi_newspaper_follow, follow.getIconId());
        // A time of 0 gives an empty string rather than a formatted epoch date.
        assertEquals("", follow.getTimeString());

        // A type code with no known mapping falls back to UNKNOWN, an empty content template and
        // the rss icon.
        Notification unknown = parse("{'type':99,'time':1}", Notification.class);
        assertEquals(NotificationType.UNKNOWN, unknown.getType());
        assertEquals("", unknown.getTemplate().get(Notification.TEMPLATE_CONTENT));
        assertEquals(R.drawable.btn_notifi_rss, unknown.getIconId());

        // getTimeString formats in the default time zone, so the zone is pinned to UTC for a
        // stable result and restored in finally so later tests in the same JVM see the old zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("05-13 16:53", vote.getTimeString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void countsNumeralsAndDatesAreWrittenForReading() throws Exception {
        // Counts up to 9999 print as they are, while 12345 becomes 1.2 followed by the
        // ten-thousand unit, cut to one decimal.
        StoryInfoCount count = parse("{'likes':9999,'comments':12345}", StoryInfoCount.class);
        assertEquals("9999", count.getLikesString());
        assertEquals("1.2万", count.getCommentsString());
        assertEquals("1.0万", count.getVoteUpString());

        Editor editor = new Editor();
        // Zeros between digits collapse to a single 零 (105, 2010, 10005), and 10 and 12 start with
        // 十, with no 一 before it.
        String[] expected = {"零", "十", "十二", "一百零五", "二千零一十", "一万零五"};
        int[] indexes = {0, 10, 12, 105, 2010, 10005};
        for (int i = 0; i < indexes.length; i++) {
            editor.setItemIndex(indexes[i]);
            assertEquals(expected[i], editor.getItemString());
        }

        // The date comes in as yyyyMMdd, so 20150102 becomes month 1, day 2 plus its weekday; JSON
        // with no date gives an empty string.
        assertEquals("1月2日 星期五", parse("{'date':'20150102'}", DailyStories.class).getFormatDate());
        assertEquals("", parse("{'stories':[]}", DailyStories.class).getFormatDate());
    }

    @Test
    public void categoryComesBackFromAParcel() throws Exception {
        Category category = parse("{'id':3,'name':'Tech','style':2,"
                + "'icon':'https://pic.example/c.png','updated_count':5,'is_new':true}", Category.class);
        category.setOrder(4);
        Parcel parcel = Parcel.obtain();
        category.writeToParcel(parcel, 0);
        // Writing leaves the parcel position at the end, so it must be rewound to 0 before the
        // creator reads the fields back.
        parcel.setDataPosition(0);
        Category back = Category.CREATOR.createFromParcel(parcel);
        assertEquals(3, back.getId());
        assertEquals("Tech", back.getName());
        assertEquals(2, back.realmGet$style());
        assertEquals("https://pic.example/c.png", back.realmGet$icon());
        assertEquals(5, back.getUpdatedCount());
        assertEquals(4, back.getOrder());
        assertTrue(back.isNew());
        // markAsReaded clears both the new flag and the updated count.
        back.markAsReaded();
        assertFalse(back.isNew());
        assertEquals(0, back.getUpdatedCount());
    }
}
