/*
 * Parses a single permission flag, whether the circle may be renamed; a missing key reads as
 * false.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class CirclePermission extends BaseObject {
    @Key("renameable")
    private boolean renameable;

    public boolean isRenameable() {
        return renameable;
    }
}
