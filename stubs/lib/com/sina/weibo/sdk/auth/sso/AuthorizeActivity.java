/* Stand-in for the Weibo SDK's authorization screen (the other network's sign-in service, not
 * served): the user names an account of the other network and authorizes or cancels. Authorizing
 * returns a new access token for that account; an empty account returns an error. */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.UUID;

public class AuthorizeActivity extends Activity {

    static final String SESSION_SECONDS = "86400";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText accountView = new EditText(this);
        accountView.setHint("账号");
        layout.addView(accountView);
        layout.addView(button("授权", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorize(accountView.getText().toString().trim());
            }
        }));
        layout.addView(button("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }));
        setContentView(layout);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    void authorize(String account) {
        Intent data = new Intent();
        if (TextUtils.isEmpty(account)) {
            data.putExtra("error", "no account");
        } else {
            data.putExtra("uid", account);
            data.putExtra("access_token", UUID.randomUUID().toString());
            data.putExtra("refresh_token", UUID.randomUUID().toString());
            data.putExtra("expires_in", SESSION_SECONDS);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
