package com.zhihu.android.data.analytics.builder;

import com.zhihu.za.proto.DetailInfo;
import com.zhihu.za.proto.ViewInfo;

public final class DetailInfoBuilder {
    /**
     * The page, the page before it and the one it was reached from; the first page stands in for
     * a missing referrer.
     */
    public DetailInfo build(ViewInfo view, ViewInfo last, ViewInfo prev, ViewInfo first) {
        return new DetailInfo.Builder().view(view).last_event(last)
                .referrer_event(prev != null ? prev : first).build();
    }
}
