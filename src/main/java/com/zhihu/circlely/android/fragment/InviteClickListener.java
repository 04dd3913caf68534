/*
 * Opens CircleUserListActivity_ in mode 6 for the fragment's circle when the invite header is
 * tapped. circleId is read at click time.
 */
package com.zhihu.circlely.android.fragment;

import android.view.View;

import com.zhihu.circlely.android.activity.CircleUserListActivity_;

final class InviteClickListener implements View.OnClickListener {
    private final BaseCircleEditorFragment fragment;

    InviteClickListener(BaseCircleEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CircleUserListActivity_
                .intent(fragment.getActivity()).circleId(fragment.circleId)
                .mode(6).start();
    }
}
