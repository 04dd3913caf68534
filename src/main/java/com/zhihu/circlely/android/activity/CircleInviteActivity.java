/*
 * Loading and accepting run in that order. onCreate asks the server for the invitation, and the
 * success callback keeps it in the invitation field, titles the screen with the circle name,
 * writes the inviter and circle into the text and enables the accept button. A click reads the
 * circle id from that field, so it needs the invitation loaded first.
 */
package com.zhihu.circlely.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.api.service.UserService;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Invitation;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.CircleRepository;

/**
 * An invitation (extra invitationId) to edit a circle, and accepting it: the circle is joined with
 * the invitation's id, and the screen closes.
 */
public class CircleInviteActivity extends BaseActivity {
    Invitation invitation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_invite);
        final TextView textView = findViewById(R.id.circle_invite_text);
        final Button acceptButton = findViewById(R.id.circle_invite_accept);
        // A missing extra yields 0, which is still sent as the id.
        final int invitationId = getIntent().getIntExtra("invitationId", 0);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CircleRepository repository = new CircleRepository();
                // Any result closes the screen; the returned object is not read.
                repository.setCallback(new ApiCallbacks.Callback() {
                    @Override
                    public void onResult(BaseObject result) {
                        finish();
                    }
                });
                repository.joinCircle(CircleInviteActivity.this, invitation.getCircle().getId(), invitationId);
            }
        });
        // The request starts as soon as the screen is created; its callbacks update the views
        // found above, which the anonymous classes can only capture because they are final.
        getBumblebee().create(UserService.class).getInvitaitonById(invitationId, new RequestListener<Invitation>() {
            @Override
            public void onRequestSuccess(Invitation result) {
                invitation = result;
                setTitle(result.getCircle().getName());
                textView.setText(getString(R.string.circle_invite_text, result.getInviter().getName(), result.getCircle().getName()));
                acceptButton.setEnabled(true);
            }

            @Override
            public void onRequestFailure(BumblebeeException e) {
            }
        });
    }
}
