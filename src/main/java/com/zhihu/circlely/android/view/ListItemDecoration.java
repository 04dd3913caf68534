/*
 * Gives every card list_item_space on its left, top and right, and bottom space only to the card
 * at the last adapter position.
 */
package com.zhihu.circlely.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhihu.circlely.android.R;

/**
 * Spaces the story cards: a gap above every card and below the last.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public ListItemDecoration(Context context) {
        space = context.getResources().getDimensionPixelSize(R.dimen.list_item_space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, position 4 equals getItemCount() - 1 and gets bottom space; positions 0 to
        // 3 get 0 because the next card's top gap already separates them.
        outRect.set(space, space, space, position == state.getItemCount() - 1 ? space : 0);
    }
}
