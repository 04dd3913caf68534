/*
 * Requires each subclass to implement reload().
 */
package com.zhihu.circlely.android.fragment;

public abstract class RefreshableFragment extends AbstractFavoriteFragment {

    public abstract void reload();
}
