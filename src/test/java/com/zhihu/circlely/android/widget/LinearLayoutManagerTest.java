/*
 * Checks that this package's LinearLayoutManager lets a RecyclerView wrap its content. When
 * measured under an at-most height, the list is as tall as its items plus padding, capped at the
 * limit.
 */
package com.zhihu.circlely.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinearLayoutManagerTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Each item is 120 px high, padding adds 10 px at the top and bottom, and the list is measured
     * at exactly 320 wide and at most 500 high.
     */
    private int wrappedHeight(final int items) {
        RecyclerView list = new RecyclerView(activity);
        list.setPadding(0, 10, 0, 10);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(activity);
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        return list.getMeasuredHeight();
    }

    @Test
    public void wrapsItsChildrenUpToTheAvailableHeight() {
        // 3 items need 3 * 120 + 20 = 380, which fits; 5 items would need 620, so the height is
        // capped at 500; no items leave only the 20 px of padding.
        assertEquals(3 * 120 + 20, wrappedHeight(3));
        assertEquals(500, wrappedHeight(5));
        assertEquals(20, wrappedHeight(0));
    }
}
