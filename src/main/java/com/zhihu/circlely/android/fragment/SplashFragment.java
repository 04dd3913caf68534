/*
 * Shows the splash screen by binding the splash image, caption and navigation-bar spacer for its
 * base class. It uses the same notifier hand-off as the other fragments: the notifier is swapped
 * in during onCreate and fired from onViewCreated, and that call binds the fields through
 * findViewById. Binding happens in onViewCreated, which precedes onActivityCreated, so the base
 * class finds its views set when it loads the image. A builder creates instances with arguments
 * attached.
 */
package com.zhihu.circlely.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.zhihu.circlely.android.R;

public final class SplashFragment extends SplashBaseFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration on the next line lands in it; the
        // previous one is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null whenever no root view is held, i.e. before onCreateView or after onDestroyView.
     */
    public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // fragment_splash is inflated only when the base class returns no view.
            rootView = inflater.inflate(R.layout.fragment_splash, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the base teardown, so later lookups return null.
        rootView = null;
        super.onDestroyView();

    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the finder; rootView is already set from
        // onCreateView.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static SplashFragmentBuilder builder() {
        return new SplashFragmentBuilder();
    }

    @Override
    public final void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // These fields are read by SplashBaseFragment.onActivityCreated, so they must be bound
        // here first.
        splashTextView = (TextView) finder.findViewById(R.id.text);
        splashImageView = (ImageView) finder.findViewById(R.id.splash);
        navigationBarSpace = (Space) finder.findViewById(R.id.splash_navigation_bar_space);
        // On devices with a permanent menu key, the space reserved for an on-screen navigation bar
        // is removed.
        if (ViewConfiguration.get(getActivity()).hasPermanentMenuKey()) {
            navigationBarSpace.setVisibility(View.GONE);
        }

    }

    /**
     * build always produces a SplashFragment, typed as its base class, carrying the accumulated
     * arguments.
     */
    public static final class SplashFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<SplashFragmentBuilder, SplashBaseFragment> {


        @Override
        public SplashBaseFragment build() {
            SplashFragment fragment = new SplashFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
