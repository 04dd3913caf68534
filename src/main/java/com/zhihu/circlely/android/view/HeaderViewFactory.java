/*
 * Builds the invite header by inflating view_invite_header into a new HeaderView, ready to pass to
 * RecyclerViewWithHeader.addHeaderView.
 */
package com.zhihu.circlely.android.view;

import android.content.Context;
import android.view.View;

import com.zhihu.circlely.android.R;

/**
 * Builds the invite header row from its layout.
 */
public final class HeaderViewFactory {

    private HeaderViewFactory() {
    }

    public static HeaderView build(Context context) {
        HeaderView headerView = new HeaderView(context);
        // Passing headerView as the root attaches the inflated layout as its child.
        View.inflate(context, R.layout.view_invite_header, headerView);
        return headerView;
    }
}
