/*
 * Shows a SettingFragment on a first creation. On a restore the fragment manager brings back the
 * existing fragment, so none is added twice.
 */
package com.zhihu.circlely.android.activity;

import android.os.Bundle;

import com.zhihu.circlely.android.fragment.SettingFragment;

/**
 * Hosts the settings screen.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(new SettingFragment());
        }
    }
}
