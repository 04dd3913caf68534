/*
 * Describes one page for detail info: its element type and its view url.
 */
package com.zhihu.android.data.analytics.builder;

import com.zhihu.za.proto.Element;
import com.zhihu.za.proto.ViewInfo;

public final class ViewInfoBuilder {
    public ViewInfo build(Element.Type type, String url) {
        return new ViewInfo.Builder().element(type).url(url).build();
    }
}
