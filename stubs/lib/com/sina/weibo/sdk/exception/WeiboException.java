/* Stand-in for the Weibo SDK (the other network's sign-in service, not served): an authorization error. */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
