package com.zhihu.android.data.analytics;

import com.zhihu.za.proto.ContentType;

/**
 * A content shown on a screen, appended to its view url.
 */
final class ContentInfo {
    ContentType.Type type;
    String contentToken;
    String memberToken;
    String id;
}
