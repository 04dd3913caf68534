/* Stand-in for the Weibo SDK (the other network's sign-in service, not served): starts the
 * authorization screen (AuthorizeActivity, also a stand-in) for a result and hands that result to
 * the listener. */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {

    public static final int REQUEST_CODE = 0x7a01;

    private final Activity activity;
    private WeiboAuthListener listener;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
    }

    public void authorize(WeiboAuthListener listener) {
        this.listener = listener;
        activity.startActivityForResult(new Intent(activity, AuthorizeActivity.class), REQUEST_CODE);
    }

    /**
     * An OK result hands its extras to onComplete (or its "error" to onWeiboException); any other
     * result is a cancel. Results of other requests are ignored.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            listener.onCancel();
            return;
        }
        Bundle values = data.getExtras();
        if (values.getString("error") != null) {
            listener.onWeiboException(new WeiboException(values.getString("error")));
        } else {
            listener.onComplete(values);
        }
    }
}
