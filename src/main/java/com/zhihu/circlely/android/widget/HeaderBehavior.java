/*
 * A CoordinatorLayout behavior that slides its child up out of place when content scrolls down,
 * and back when it scrolls up. Vertical nested scroll deltas build up in scrollOffset until it
 * leaves the band from the negated show threshold to the hide threshold. Then a translationY
 * animation runs from the current position and the offset resets. Flings choose by the sign of
 * their velocity, and shown keeps an animation already heading the same way from being restarted.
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
public class HeaderBehavior extends CoordinatorLayout.Behavior<View> {
    private final int showThreshold;
    private final int hideThreshold;

    private boolean shown = true;
    int scrollOffset;
    private ObjectAnimator animator;

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Stored negated, so the negative dy of upward scrolls is compared directly. A 20 px show
        // and 40 px hide dimension give the band [-20, 40].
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
        if (scrollOffset >= showThreshold && scrollOffset <= hideThreshold) {
            return;
        }

        if (animator != null && animator.isRunning()) {
            // When the running animation already aims at the state the offset's sign asks for, it
            // keeps going, and only the offset is reset.
            if (scrollOffset < 0 == shown) {
                scrollOffset = 0;
                return;
            }
            animator.cancel();
        }

        shown = scrollOffset < 0;
        // The hidden target is minus the child's height, moving it up by its full height; the
        // shown target is 0.
        animator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, child.getTranslationY(), shown ? 0f : -child.getHeight());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        scrollOffset = 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        // Each new gesture starts counting from zero.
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
        animator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, child.getTranslationY(), shown ? 0f : -child.getHeight());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        scrollOffset = 0;
        // Returning false leaves the fling to the scrolling view, which still flings as usual.
        return false;
    }

}
