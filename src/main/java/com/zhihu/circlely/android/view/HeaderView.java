package com.zhihu.circlely.android.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A row shown above a RecyclerViewWithHeader's items, such as the invite row of the editor list.
 */
public class HeaderView extends FrameLayout {

    public HeaderView(Context context) {
        super(context);
    }
}
