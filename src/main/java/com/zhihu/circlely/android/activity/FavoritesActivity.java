package com.zhihu.circlely.android.activity;

import android.os.Bundle;

import com.zhihu.circlely.android.fragment.FavoriteListFragment;

/**
 * Hosts the signed-in user's favorites list (and its import offer).
 */
public class FavoritesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(FavoriteListFragment.builder().build());
        }
    }
}
