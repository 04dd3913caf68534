/*
 * Base JSON model for API responses, with a status code plus optional debug and error text that
 * subclasses inherit. modelFromString parses a JSON string into any subclass. The error helpers
 * treat a response as failed whenever either text is non-empty.
 */
package com.zhihu.circlely.android.model;

import android.text.TextUtils;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.Key;
import com.zhihu.android.base.util.debug.ErrorReporter;

import java.io.IOException;

public class DailyResponseContent extends GenericJson {
    @Key("debug_info")
    private String debugMessage;
    @Key("error_msg")
    private String errorMessage;
    @Key("status")
    private int code;

    /**
     * Returns null instead of throwing when parsing fails with an IOException; the error is
     * reported first.
     */
    public static <TContent extends DailyResponseContent> TContent modelFromString(String json, Class<TContent> type) {
        TContent model;
        try {
            model = new JacksonFactory().fromString(json, type);
        } catch (IOException e) {
            ErrorReporter.report(e);
            model = null;
        }
        return model;
    }

    public String getDebugMessage() {
        return this.debugMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public boolean hasError() {
        // True if either text is non-empty: an empty debug text and error text "x" give true, and
        // both null or empty give false.
        return !(TextUtils.isEmpty(this.debugMessage) && TextUtils.isEmpty(this.errorMessage));
    }

    /**
     * The debug text wins when present; otherwise the error text is returned, which may be null.
     */
    public String getDebugOrErrorMessage() {
        if (TextUtils.isEmpty(this.debugMessage)) {
            return this.errorMessage;
        }
        return this.debugMessage;
    }

    public int getCode() {
        return this.code;
    }
}
