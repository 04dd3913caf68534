/*
 * Checks the touch and paging rules of FeedsFilterViewPager using a three-page adapter of blank
 * views. The instance initializer attaches the adapter and lays the pager out before each test, so
 * it has a width to scroll across. Touches are fed in by hand as synthetic events, and page
 * animations are stepped by idling the main looper and then calling computeScroll.
 */
package com.zhihu.circlely.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedsFilterViewPagerTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final FeedsFilterViewPager pager = new FeedsFilterViewPager(activity);

    {
        // Each page is a bare View added to the container, and the same View is the key that
        // isViewFromObject compares by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        // Idling runs the layout pass; without it getWidth would be 0 and the scroll checks could
        // not pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * y is fixed at 100 and meta state at 0; down time and event time are both the current uptime.
     */
    private MotionEvent touch(int action, float x) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 100, 0);
    }

    @Test
    public void swipesAreRefusedOnPageZeroAndRightSwipesOnPageOne() {
        // On page 0 the pager neither intercepts nor handles even a down event.
        assertFalse(pager.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 100)));
        assertFalse(pager.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100)));

        pager.setCurrentItem(1);
        // On page 1 a down is taken; a move to the right from 100 to 150 is refused, while a move
        // to the left, to 50, is handled.
        assertTrue(pager.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100)));
        assertFalse(pager.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150)));
        assertTrue(pager.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 50)));
    }

    @Test
    public void pageChangesTakeThreeHundredMillisAndItemZeroJumps() {
        pager.setCurrentItem(1);
        // After 250 ms the scroll sits between the pages, and after 300 ms it rests at one page
        // width, which is page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        pager.computeScroll();
        assertTrue(pager.getScrollX() > 0 && pager.getScrollX() < pager.getWidth());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        pager.computeScroll();
        assertEquals(pager.getWidth(), pager.getScrollX());

        // Going back to item 0 jumps without animation, so scrollX is 0 at once.
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, pager.getScrollX());
        assertFalse(pager.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100)));
    }
}
