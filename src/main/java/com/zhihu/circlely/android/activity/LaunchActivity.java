package com.zhihu.circlely.android.activity;

import android.os.Bundle;

import com.zhihu.circlely.android.fragment.SplashFragment;
import com.zhihu.circlely.android.repository.CategoryRepository;
import com.zhihu.circlely.android.repository.SplashRepository;

/**
 * The launcher: shows the splash and starts the jobs of every start (the splash for the next
 * start, the categories).
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(SplashFragment.builder().build());
            new SplashRepository().fetchSplash(this);
            new CategoryRepository().loadCategories(this);
        }
    }
}
