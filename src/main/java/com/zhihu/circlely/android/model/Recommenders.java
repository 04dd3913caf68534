/*
 * JSON model listing editors; itemCount is filled from the "time" key.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

public class Recommenders extends BaseObject {
    @Key("time")
    Integer itemCount;
    @Key("users")
    List<Editor> editors;

    public List<Editor> getEditors() {
        return editors;
    }

    /**
     * Unboxing throws NullPointerException when the time key was absent.
     */
    public int getItemCount() {
        return itemCount;
    }
}
