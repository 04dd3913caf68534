// Stand-in for the maker's HTTP client (Bumblebee, not served): a failed request, with the HTTP status
// (0 when no answer came) and the answer's body.
package com.zhihu.android.bumblebee.exception;

public class BumblebeeException extends Exception {
    private final int statusCode;
    private final String content;

    public BumblebeeException(int statusCode, String content, Throwable cause) {
        super("HTTP " + statusCode, cause);
        this.statusCode = statusCode;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getContent() {
        return content;
    }
}
