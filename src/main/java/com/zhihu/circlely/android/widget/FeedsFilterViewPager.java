/*
 * A ViewPager that limits swiping and shapes its page animations. Page 0 accepts no swipe, page 1
 * accepts only leftward swipes, and setCurrentItem(0) jumps without animation through private
 * ViewPager members. A page change listener keeps currentPage up to date for the touch checks. It
 * also picks a fade transformer while scrolling between pages 0 and 1, and a small parallax shift
 * elsewhere. Reflection swaps in a scroller whose animations always last 300 ms with linear
 * timing.
 */
package com.zhihu.circlely.android.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FeedsFilterViewPager extends ViewPager {
    public FeedsFilterViewPager(Context context) {
        super(context);
        init();
    }

    public FeedsFilterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private float touchStartX;
    /**
     * Set in onPageSelected and read by both touch handlers; it starts at 0, so swipes are refused
     * until another page is selected.
     */
    int currentPage = 0;
    private PageTransformer fadeTransformer = new PageTransformer() {
        @Override
        public void transformPage(View view, float position) {
            final int pageWidth = view.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
                view.setTranslationY(0);
                view.setTranslationX(0);
            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1 - Math.abs(position));

                // Fade the page
                if (position <= 0) {
                    view.setAlpha(1 + position);
                } else {
                    view.setAlpha(1 - position);
                }


                view.setTranslationX(pageWidth * -position);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
                view.setTranslationY(0);
                view.setTranslationX(0);
            }
        }
    };

    private PageTransformer parallaxTransformer = new PageTransformer() {
        @Override
        public void transformPage(View view, float position) {
            // Full alpha and zero vertical shift undo anything the fade transformer left. The
            // horizontal shift is one hundredth of the width per page of offset: width 1000 at
            // position -1 gives -10 px.
            view.setAlpha(1);
            view.setTranslationY(0);
            view.setTranslationX(view.getWidth() * position / 100);
        }
    };

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left page of the pair being scrolled, so any scroll between
                // pages 0 and 1 uses the fade. The transformer is set again on every scroll
                // callback; true draws pages in reverse order.
                if (position == 0) {
                    setPageTransformer(true, fadeTransformer);
                } else {
                    setPageTransformer(true, parallaxTransformer);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });

        // Replace ViewPager's internal scroller with a fixed-duration one
        try {
            // mScroller is a private ViewPager field; if it is absent or cannot be set, the
            // exceptions are ignored and the default scroller stays.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new FixedDurationScroller(getContext(), new LinearInterpolator()));
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    @Override
    public void setCurrentItem(int item) {
        if (item == 0) {
            // Jump to the first page without animation through ViewPager internals
            try {
                // Clearing mPopulatePending and then calling setCurrentItemInternal with
                // smoothScroll false and always false moves to the page at once. If a reflective
                // step fails, the stack trace is printed and the page is not changed.
                Field populatePending = ViewPager.class.getDeclaredField("mPopulatePending");
                populatePending.setAccessible(true);
                populatePending.setBoolean(this, false);
                Method setCurrentItemInternal = ViewPager.class.getDeclaredMethod("setCurrentItemInternal", int.class, boolean.class, boolean.class);
                setCurrentItemInternal.setAccessible(true);
                setCurrentItemInternal.invoke(this, item, false, false);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            super.setCurrentItem(item);
        }
    }

    // Swiping is blocked on the first page, and right swipes are blocked on the second
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means the pager does not handle the gesture, so it is neither
        // scrolled nor consumed by the pager.
        if (currentPage == 0 || (currentPage == 1 && isSwipingRight(event))) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (currentPage == 0 || (currentPage == 1 && isSwipingRight(event))) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * A MOVE counts as a right swipe when its x is past the x of the last DOWN. touchStartX is
     * updated only when a DOWN arrives while currentPage is 1, because both callers short-circuit
     * on other pages.
     */
    private boolean isSwipingRight(MotionEvent event) {
        boolean swiping = false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float touchDiff = event.getX() - touchStartX;
                if (touchDiff > 0) {
                    swiping = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return swiping;
    }

    private static final class FixedDurationScroller extends Scroller {
        /**
         * Used in place of whatever duration the caller passes, so every page scroll runs for the
         * same time.
         */
        private int duration = 300;

        public FixedDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
