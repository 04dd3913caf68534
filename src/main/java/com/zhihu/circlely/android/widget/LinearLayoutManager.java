/*
 * A LinearLayoutManager that lets a RecyclerView wrap its content. When either measure spec is not
 * EXACTLY, onMeasure measures the children one by one through the recycler. It sets the measured
 * size to their total along the scroll axis plus padding, and falls back to the default
 * measurement once the content fills the available size. measuredSizes carries the last measured
 * child size from one child to the next and across passes. setOrientation clears it so it is
 * seeded again for the new axis.
 */
package com.zhihu.circlely.android.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

@SuppressWarnings("all")
public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {

    /**
     * Slot 0 is width and slot 1 is height, both with margins and decorations included; both zero
     * means not yet seeded.
     */
    private final int[] measuredSizes = new int[2];
    private boolean skipMeasure;
    /**
     * Size used along the scroll axis for items counted before any child has been measured, such
     * as items beyond the state's item count.
     */
    private int defaultSize = 100;

    public LinearLayoutManager(Context context) {
        super(context);
    }

    public LinearLayoutManager(Context context, int orientation, boolean
            reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    // Wraps the content size by measuring children when a dimension is not EXACTLY
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State
            state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final boolean widthExact = (widthMode == View.MeasureSpec.EXACTLY);
        final boolean heightExact = (heightMode == View.MeasureSpec.EXACTLY);

        final int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View
                .MeasureSpec.UNSPECIFIED);

        // Both sizes are fixed, so there is nothing to wrap.
        if (widthExact && heightExact) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        final boolean vertical = (getOrientation() == VERTICAL);

        // Seeded only while both slots are zero: the cross axis takes the spec size and the scroll
        // axis takes defaultSize. Example: vertical, width 1080, gives {1080, 100}.
        if (measuredSizes[0] == 0 && measuredSizes[1] == 0) {
            if (vertical) {
                measuredSizes[0] = widthSize;
                measuredSizes[1] = defaultSize;
            } else {
                measuredSizes[0] = defaultSize;
                measuredSizes[1] = heightSize;
            }
        }

        int width = 0;
        int height = 0;

        // Clears the recycler's scrap and cached views before children are fetched for measuring.
        recycler.clear();

        final int stateItemCount = state.getItemCount();
        final int adapterItemCount = getItemCount();

        // Sums item sizes along the scroll axis and stops once the sum reaches the available size
        // (an unspecified size has no limit); the cross size comes from the first item. Items
        // beyond the state count reuse the last measured size. Vertical, heightSize 500, three
        // 120 px items: height 360, so the result is 360 plus vertical padding.
        for (int adapterIndex = 0; adapterIndex < adapterItemCount; adapterIndex++) {
            if (vertical) {
                if (!skipMeasure && adapterIndex < stateItemCount) {
                    // The child gets the parent's width spec and an unbounded height, so it
                    // reports its natural height.
                    measureChild(recycler, adapterIndex, widthSpec,
                            unspecifiedSpec, measuredSizes);
                }
                height += measuredSizes[1];

                if (adapterIndex == 0) {
                    width = measuredSizes[0];
                }

                if (heightMode != View.MeasureSpec.UNSPECIFIED && height >= heightSize) {
                    break;
                }
            } else {
                if (!skipMeasure && adapterIndex < stateItemCount) {
                    measureChild(recycler, adapterIndex, unspecifiedSpec,
                            heightSpec, measuredSizes);
                }
                width += measuredSizes[0];

                if (adapterIndex == 0) {
                    height = measuredSizes[1];
                }

                if (widthMode != View.MeasureSpec.UNSPECIFIED && width >= widthSize) {
                    break;
                }
            }
        }

        // The wrapped size is used only when the content is smaller than the available size, or
        // that size is unbounded. Otherwise the content fills it and the default measurement
        // applies. A dimension that was EXACTLY keeps its spec size.
        if ((vertical && (height < heightSize || heightMode == View.MeasureSpec.UNSPECIFIED)) || (!vertical && (width <
                widthSize || widthMode == View.MeasureSpec.UNSPECIFIED))) {
            setMeasuredDimension(widthExact ? widthSize : width +
                            getPaddingLeft() + getPaddingRight(),
                    heightExact ? heightSize : height + getPaddingTop() +
                            getPaddingBottom());
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // The null check matters because the parent constructor can call setOrientation before
        // this class's field initializers have run.
        if (measuredSizes != null && getOrientation() != orientation) {
            measuredSizes[0] = 0;
            measuredSizes[1] = 0;
        }
        super.setOrientation(orientation);
    }

    /**
     * Measures the child at adapterIndex with padding, margins and decorations taken from the
     * spec's size. Writes decorated size plus margins into measuredDimension.
     */
    private void measureChild(RecyclerView.Recycler recycler, int
            adapterIndex, int widthSpec, int heightSpec, int[] measuredDimension) {
        // getViewForPosition may create and bind a view; it is handed back with recycleView at the
        // end so layout can reuse it.
        final View view = recycler.getViewForPosition(adapterIndex);
        final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view
                .getLayoutParams();

        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();
        final int hMargin = p.leftMargin + p.rightMargin;
        final int vMargin = p.topMargin + p.bottomMargin;
        final int hDecoration = getRightDecorationWidth(view) +
                getLeftDecorationWidth(view);
        final int vDecoration = getTopDecorationHeight(view) +
                getBottomDecorationHeight(view);

        // Along an axis that can scroll, a child without a fixed size is measured unbounded. On
        // the other axis, it is limited to the spec's size minus padding, margins and decorations.
        final int wSpec = getChildMeasureSpec(View.MeasureSpec.getSize(widthSpec), hPadding + hMargin +
                hDecoration, p.width, canScrollHorizontally());
        final int hSpec = getChildMeasureSpec(View.MeasureSpec.getSize(heightSpec), vPadding + vMargin +
                vDecoration, p.height, canScrollVertically());
        view.measure(wSpec, hSpec);

        measuredDimension[0] = getDecoratedMeasuredWidth(view) + p.leftMargin
                + p.rightMargin;
        measuredDimension[1] = getDecoratedMeasuredHeight(view) + p
                .bottomMargin + p.topMargin;

        recycler.recycleView(view);
    }
}
