/*
 * An EditText that reports the Back key to an optional listener by catching it in onKeyPreIme,
 * before the input method gets it.
 */
package com.zhihu.circlely.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class CustomEditText extends EditText {
    private OnBackKeyPressedListener listener;

    public CustomEditText(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public CustomEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of Back is taken, and it is consumed by returning true even when no
        // listener is set. The key-down and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==
                KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener.onBackKeyPressed();
            }
            return true;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    public void setOnBackKeyPressedListener(OnBackKeyPressedListener l) {
        this.listener = l;
    }

    public static interface OnBackKeyPressedListener {
        abstract void onBackKeyPressed();
    }

}
