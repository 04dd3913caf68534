package com.zhihu.circlely.android.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's fragments. Subclasses copy their arguments before calling onCreate, which then
 * lets them name their screen.
 */
public class AbstractFavoriteFragment extends Fragment {

    String screenName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initScreenName();
    }

    void initScreenName() {
    }

    public String getScreenName() {
        return screenName;
    }

    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }
}
