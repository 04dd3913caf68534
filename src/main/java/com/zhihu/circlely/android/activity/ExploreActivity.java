/*
 * Starts and hosts an explore page. intent() packs a page name and a URL as extras, and onCreate
 * hands both to an ExploreFragment on a first creation only.
 */
package com.zhihu.circlely.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zhihu.circlely.android.fragment.ExploreFragment;

/**
 * Hosts an explore page: the intent's "pageName" and "url" go to ExploreFragment.
 */
public class ExploreActivity extends BaseActivity {

    /**
     * Launching through this method puts in the two extra keys that onCreate reads.
     */
    public static Intent intent(Context context, String pageName, String url) {
        return new Intent(context, ExploreActivity.class).putExtra("pageName", pageName).putExtra("url", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager brings back the existing fragment, so none is added a
        // second time.
        if (savedInstanceState == null) {
            showFragment(ExploreFragment.builder()
                    .pageName(getIntent().getStringExtra("pageName"))
                    .url(getIntent().getStringExtra("url"))
                    .build());
        }
    }
}
