/*
 * Holds an announcement parsed from JSON through Key mappings: a link, its display text and an
 * access flag, all exposed read-only.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class Announcement extends BaseObject {
    @Key("url")
    private String url;
    @Key("text")
    private String text;
    @Key("access")
    private Boolean access;

    public Boolean getAccess() {
        return access;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }
}
