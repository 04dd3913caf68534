package com.zhihu.circlely.android.fragment;

public abstract class RefreshableFragment extends BaseFragment {

    public abstract void reload();
}
