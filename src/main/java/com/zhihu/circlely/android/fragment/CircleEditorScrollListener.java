/*
 * Pages BaseCircleEditorFragment. onScrolled records whether the last item is on screen, and
 * onScrollStateChanged asks for the next page when scrolling stops there. The fragment's
 * layoutManager must be set before any scroll event arrives.
 */
package com.zhihu.circlely.android.fragment;

import android.support.v7.widget.RecyclerView;

final class CircleEditorScrollListener extends RecyclerView.OnScrollListener {
    private final BaseCircleEditorFragment fragment;

    CircleEditorScrollListener(BaseCircleEditorFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Loading only when scrolling is idle avoids a request on every scroll frame; loadData
        // also drops the call if a request is in flight.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.atEnd) {
                fragment.loadData(false);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int pastVisibleItems = fragment.layoutManager.findFirstVisibleItemPosition();

        // Example: with 20 items and 5 visible from position 15, 15 + 5 == 20 gives true; from
        // position 14 it gives false.
        fragment.atEnd = visibleItemCount + pastVisibleItems == totalItemCount;
    }
}
