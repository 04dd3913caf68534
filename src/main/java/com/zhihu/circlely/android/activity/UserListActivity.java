package com.zhihu.circlely.android.activity;

import android.os.Bundle;

import com.zhihu.circlely.android.fragment.UserListFragment;

/**
 * Hosts a user list: extras mode (1 followers, 2 followees, 3 followees from the other network)
 * and userId (none: the signed-in user).
 */
public class UserListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(UserListFragment.builder().mode(getIntent().getIntExtra("mode", 1))
                    .userId((Integer) getIntent().getSerializableExtra("userId")).build());
        }
    }
}
