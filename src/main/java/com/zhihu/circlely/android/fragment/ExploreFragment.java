/*
 * Concrete explore fragment built on ExploreFragmentBase. It copies the pageName and url arguments
 * into the base fields, inflates the explore layout, and binds views before the page loads.
 * onCreate registers this fragment with its own OnViewChangedNotifier, and after onViewCreated
 * that notifier calls onViewChanged, which finds the scroll container and web view and then calls
 * loadPage. findViewById searches only the view kept from onCreateView, so it returns null before
 * that call and after onDestroyView.
 */
package com.zhihu.circlely.android.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.view.ExploreWebView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExploreFragment extends ExploreFragmentBase implements HasViews, OnViewChangedListener {

    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle bundle) {
        // Arguments are read while this fragment's notifier is the current one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Registering while the swap is in effect attaches this listener to this instance's
        // notifier, not to whichever notifier was current before.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("pageName")) {
                pageName = arguments.getString("pageName");
            }
            if (arguments.containsKey("url")) {
                url = arguments.getString("url");
            }
        }
        // The fields are set before super.onCreate, so anything the superclass does in onCreate
        // can already read pageName and url.
        super.onCreate(bundle);
        // Restoring the previous notifier keeps later registrations from landing on this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // A view supplied by the superclass wins; the explore layout is inflated only when it
        // returns null.
        contentView = super.onCreateView(inflater, container, bundle);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_explore, container, false);
        }
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared so findViewById returns null once the view hierarchy is gone.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static ArgumentsBuilder builder() {
        return new ArgumentsBuilder();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        scrollContainer = (NestedScrollView) hasViews.findViewById(R.id.explore_container);
        webView = (ExploreWebView) hasViews.findViewById(R.id.explore_webview);
        // Runs only after both fields are assigned, because loadPage dereferences webView.
        loadPage();
    }

    /**
     * The keys written here must match those read in onCreate; a key that is never set leaves the
     * matching field unchanged.
     */
    public static final class ArgumentsBuilder extends FragmentBuilder<ArgumentsBuilder, ExploreFragmentBase> {
        public final ExploreFragmentBase build() {
            ExploreFragment fragment = new ExploreFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public final ArgumentsBuilder pageName(String pageName) {
            args.putString("pageName", pageName);
            return this;
        }

        public final ArgumentsBuilder url(String url) {
            args.putString("url", url);
            return this;
        }
    }
}
