package com.zhihu.circlely.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zhihu.circlely.android.fragment.CircleListFragment_;

/**
 * Hosts a circle list: extras mode (1 related, 2 followed, 3 followed, to unfollow), userId (none:
 * the signed-in user) and circleId (the circle whose related circles are listed).
 */
public class CircleListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            showFragment(CircleListFragment_.builder().mode((Integer) intent.getSerializableExtra("mode"))
                    .userId((Integer) intent.getSerializableExtra("userId"))
                    .circleId((Integer) intent.getSerializableExtra("circleId")).build());
        }
    }
}
