/*
 * Robolectric tests for the app's themed widgets: DailyStatusTextView's read and unread styles and
 * its background, ZHEditText's text colour, and CustomEditText's back-key handling before the
 * input method. The two themed views are built from a framework layout's root attributes, so their
 * "?attr" references resolve against whichever theme setTheme receives. theme() makes that theme
 * from a single platform style.
 */
package com.zhihu.circlely.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.zhihu.android.base.widget.ZHEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemedWidgetsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private Resources.Theme theme(int style) {
        Resources.Theme theme = activity.getResources().newTheme();
        // The theme from newTheme starts with no style applied, so after this call it holds only
        // the given style.
        theme.applyStyle(style, true);
        return theme;
    }

    /** A framework layout's root attributes, compiled by aapt as the app's layouts are ("?attr" references). */
    private AttributeSet layoutAttributes(int layout) throws Exception {
        XmlResourceParser parser = activity.getResources().getLayout(layout);
        // Skips START_DOCUMENT and stops on the root element; the parser doubles as the
        // AttributeSet of that element.
        while (parser.next() != XmlResourceParser.START_TAG) {
        }
        return parser;
    }

    @Test
    public void statusTextSwitchesReadStylesAndFollowsTheTheme() throws Exception {
        DailyStatusTextView view = new DailyStatusTextView(activity, layoutAttributes(android.R.layout.simple_list_item_activated_1));

        view.setTheme(theme(android.R.style.Theme_Holo));
        assertEquals(18f, view.getTextSize(), 0f);
        view.setRead(true);
        assertEquals(0xFF888888, view.getCurrentTextColor());
        view.setRead(false);
        assertEquals(0xFF212121, view.getCurrentTextColor());
        // The size was 18 under Holo before any read state was set and is 16 after setRead(false),
        // so setting a state applies that state's own style on top of the theme's.
        assertEquals(16f, view.getTextSize(), 0f);

        // The read state's appearance stays through theme changes; the background follows them.
        int holoBackground = shadowOf(view.getBackground()).getCreatedFromResId();
        view.setTheme(theme(android.R.style.Theme_Material));
        assertEquals(0xFF212121, view.getCurrentTextColor());
        // The shadow records the resource id the drawable was loaded from, so a different id shows
        // the background was reloaded for the new theme.
        assertNotEquals(holoBackground, shadowOf(view.getBackground()).getCreatedFromResId());
        view.setTheme(theme(android.R.style.Theme_Holo));
        assertEquals(16f, view.getTextSize(), 0f);
    }

    @Test
    public void editTextFollowsTheTheme() throws Exception {
        ZHEditText view = new ZHEditText(activity, layoutAttributes(android.R.layout.simple_gallery_item));

        view.setTheme(theme(android.R.style.Theme_Holo));
        assertEquals(Color.WHITE, view.getCurrentTextColor());
        view.setTheme(theme(android.R.style.Theme_Material_Light));
        assertEquals(Color.BLACK, view.getCurrentTextColor());
    }

    @Test
    public void backKeyReleaseIsReportedAndConsumed() {
        CustomEditText view = new CustomEditText(activity);
        // A one-element array lets the lambda count calls, because a captured local must be
        // effectively final.
        int[] calls = {0};
        view.setOnBackKeyPressedListener(() -> calls[0]++);

        // Pressing back is neither consumed nor reported; only releasing it is.
        assertFalse(view.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(0, calls[0]);
        assertTrue(view.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, calls[0]);
        view.setOnBackKeyPressedListener(null);
        // With the listener cleared, a release is still consumed and does not throw.
        assertTrue(view.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
    }
}
