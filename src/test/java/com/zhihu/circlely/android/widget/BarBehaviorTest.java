/*
 * Feeds nested scroll calls straight into a CoordinatorLayout that holds a 50 px bar using the
 * behavior under test, next to a list view. After each step it lets main-looper animations finish,
 * then reads the bar's translation. The same script serves both behaviors; only the direction of
 * the hidden offset differs: -50 for the header moving up and 50 for the footer moving down.
 */
package com.zhihu.circlely.android.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Thresholds from widgets.xml at mdpi: hide past 20 px down, show past 16 px up. */
@RunWith(RobolectricTestRunner.class)
public class BarBehaviorTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void headerHidesUpwardAndFooterDownward() {
        assertHidesAndShows(new HeaderBehavior(activity, null), -50f);
        assertHidesAndShows(new FooterBehavior(activity, null), 50f);
    }

    private void assertHidesAndShows(CoordinatorLayout.Behavior<View> behavior, float hidden) {
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        View bar = new View(activity);
        View list = new View(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 50);
        params.setBehavior(behavior);
        coordinator.addView(bar, params);
        coordinator.addView(list, new CoordinatorLayout.LayoutParams(100, 400));
        activity.setContentView(coordinator);
        shadowOf(Looper.getMainLooper()).idle();

        // Two separate 15 px gestures add up to 30 px, past the 20 px threshold, yet the bar stays
        // put, so the distance is reset between gestures.
        scroll(coordinator, list, 15);
        scroll(coordinator, list, 15);
        assertEquals("the offset is not carried into the next gesture", 0f, bar.getTranslationY(), 0f);

        // Within one gesture, 10 + 10 = 20 is not past the threshold; one more pixel makes 21 and
        // hides the bar.
        coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL);
        coordinator.onNestedPreScroll(list, 0, 10, new int[2]);
        coordinator.onNestedPreScroll(list, 0, 10, new int[2]);
        settle();
        assertEquals("inside the band", 0f, bar.getTranslationY(), 0f);
        coordinator.onNestedPreScroll(list, 0, 1, new int[2]);
        settle();
        assertEquals(hidden, bar.getTranslationY(), 0f);

        // Scrolling up 16 px stays inside the band; the 17th pixel shows the bar again.
        coordinator.onNestedPreScroll(list, 0, -16, new int[2]);
        settle();
        assertEquals("inside the band", hidden, bar.getTranslationY(), 0f);
        coordinator.onNestedPreScroll(list, 0, -1, new int[2]);
        settle();
        assertEquals(0f, bar.getTranslationY(), 0f);

        // 21 px down hides the bar first, so the upward fling has a hidden bar to show.
        coordinator.onNestedPreScroll(list, 0, 21, new int[2]);
        settle();
        coordinator.onNestedFling(list, 0, -1000, false);
        settle();
        assertEquals("an upward fling shows it", 0f, bar.getTranslationY(), 0f);
        coordinator.onNestedFling(list, 0, 1000, false);
        settle();
        assertEquals("a downward fling hides it", hidden, bar.getTranslationY(), 0f);
    }

    private void scroll(CoordinatorLayout coordinator, View list, int dy) {
        coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL);
        coordinator.onNestedPreScroll(list, 0, dy, new int[2]);
        coordinator.onStopNestedScroll(list);
    }

    /**
     * Advancing the main looper a full second lets a show or hide animation reach its end value
     * before the translation is read.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
