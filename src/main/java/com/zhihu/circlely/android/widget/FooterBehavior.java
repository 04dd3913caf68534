/*
 * A CoordinatorLayout behavior that slides its child below its resting place when content scrolls
 * down, and brings it back when content scrolls up. Vertical nested scrolls add dy to
 * scrollOffset. Once the offset leaves the band between the negated show threshold and the hide
 * threshold, a translationY animation starts from the current position, and the offset resets. A
 * fling decides only by the sign of its velocity. shown holds the target state, so an animation
 * already running toward it is kept.
 */
package com.zhihu.circlely.android.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.zhihu.circlely.android.R;

@SuppressWarnings("unused")
public class FooterBehavior extends CoordinatorLayout.Behavior<View> {
    private final int showThreshold;
    private final int hideThreshold;

    private boolean shown = true;
    int scrollOffset;
    private ObjectAnimator animator;

    @SuppressWarnings("UnusedParameters")
    public FooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Negated, so upward scrolls, which have negative dy, are compared against it. With a 20
        // px show and 40 px hide dimension, the quiet band is [-20, 40].
        showThreshold = -context.getResources().getDimensionPixelSize(R.dimen.tab_show_scroll_threshold);
        hideThreshold = context.getResources().getDimensionPixelSize(R.dimen.tab_hide_scroll_threshold);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        scrollOffset += dy;
        // Inside the band nothing moves. With the band [-20, 40], a dy of 15 then 30 gives 45,
        // which is past 40, so the footer hides.
        if (scrollOffset >= showThreshold && scrollOffset <= hideThreshold) {
            return;
        }

        if (animator != null && animator.isRunning()) {
            // An animation already heading to the state the offset's sign asks for is left
            // running, and the offset starts over.
            if (scrollOffset < 0 == shown) {
                scrollOffset = 0;
                return;
            }
            animator.cancel();
        }

        // A negative offset targets translation 0 (shown); a positive one targets the child's
        // height, which moves the child down by its full height.
        shown = scrollOffset < 0;
        animator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, child.getTranslationY(), shown ? 0f : child.getHeight());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        scrollOffset = 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        // Resetting here keeps the offset from carrying over from one gesture to the next.
        scrollOffset = 0;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        if (animator != null && animator.isRunning()) {
            if (velocityY < 0 == shown) {
                return false;
            }
            animator.cancel();
        }

        shown = velocityY < 0;
        animator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, child.getTranslationY(), shown ? 0f : child.getHeight());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        scrollOffset = 0;
        // Returning false leaves the fling to the scrolling view; the behavior only reacts to it.
        return false;
    }

}
