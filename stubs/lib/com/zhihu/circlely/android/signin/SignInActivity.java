// Stand-in for the app's sign-in screen (sign-in is not rebuilt): a plain screen that signs in as a
// user of the stand-in server's seed data, by name, and stores the account through AccountManager.
package com.zhihu.circlely.android.signin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.User;
import com.zhihu.circlely.android.progress.ToastUtils;

public class SignInActivity extends BaseActivity {
    public static final String EXTRA_MESSAGE = "message";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(this);
        messageView.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        final EditText nameView = new EditText(this);
        nameView.setHint("用户名");
        Button signInButton = new Button(this);
        signInButton.setText("登录");
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(nameView.getText().toString());
            }
        });
        layout.addView(messageView);
        layout.addView(nameView);
        layout.addView(signInButton);
        setContentView(layout);
    }

    void signIn(String name) {
        getBumblebee().create(SignInService.class).signIn(name, new RequestListener<User>() {
            @Override
            public void onRequestSuccess(User user) {
                String token = (String) user.remove("access_token");
                AccountManager.getInstance(SignInActivity.this).login(user, token);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onRequestFailure(BumblebeeException e) {
                BaseObject error = BaseObject.modelFromString(e.getContent(), BaseObject.class);
                ToastUtils.show(SignInActivity.this, error == null ? "登录失败" : error.getErrorMessage());
            }
        });
    }
}
