package com.zhihu.circlely.android.activity;

import android.os.Bundle;

import com.zhihu.circlely.android.fragment.SplashFragment;

/**
 * The launcher: shows the splash.
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(SplashFragment.builder().build());
        }
    }
}
