package com.zhihu.circlely.android.progress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zhihu.circlely.android.signin.SignInActivity;

/**
 * Sends the user to sign in (the sign-in stand-in screen, see stubs/lib).
 */
public final class LoginUtils {
    private LoginUtils() {
    }

    /**
     * @param message shown on the sign-in screen when given
     */
    public static void startLogin(Context context, String message) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra(SignInActivity.EXTRA_MESSAGE, message);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
