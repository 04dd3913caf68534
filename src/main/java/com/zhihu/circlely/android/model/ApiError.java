/*
 * Carries an error response parsed from JSON (status code, message, debug text) plus an HTTP
 * response code that the caller sets afterwards.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class ApiError extends BaseObject {

    @Key("status")
    private int mCode;
    @Key("error_msg")
    private String errorMessage;
    @Key("debug_info")
    private String debugMessage;
    /**
     * Has no Key, so parsing never fills it; it stays 0 until setHttpResponseCode is called.
     */
    private int httpResponseCode;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getDebugMessage() {
        // Returns an empty string rather than null when debug_info was absent.
        return debugMessage == null ? "" : debugMessage;
    }

    @Override
    public int getCode() {
        return mCode;
    }

    public void setHttpResponseCode(int httpResponseCode) {
        this.httpResponseCode = httpResponseCode;
    }

    public int getHttpResponseCode() {
        return this.httpResponseCode;
    }

    @Override
    public String toString() {
        return "Code:" + getCode() + " | Message:" + getErrorMessage();
    }

}
