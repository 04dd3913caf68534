/* Stand-in for the Weibo SDK (the other network's sign-in service, not served): the app's registration (the stand-in needs none of it). */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
