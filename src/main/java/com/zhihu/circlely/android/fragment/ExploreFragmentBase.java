/*
 * Holds the state and behaviour behind the explore screen: a screen name built from pageName, a
 * web page load that may add a night-mode flag, scroll-to-top on reload, and handling of a
 * no-interest action raised by the web view. The subclass fills pageName, url, scrollContainer and
 * webView before loadPage runs.
 */
package com.zhihu.circlely.android.fragment;

import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;

import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.CircleService;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.CircleRepository;
import com.zhihu.circlely.android.request.NoInterestCallback;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.progress.SettingsUtils;
import com.zhihu.circlely.android.view.ExploreWebView;

public class ExploreFragmentBase extends RefreshableFragment implements ExploreWebView.OnExploreWebViewActionListener {

    String pageName;

    String url;

    NestedScrollView scrollContainer;

    public ExploreWebView webView;

    @Override
    final void initScreenName() {
        screenName = "Explore";
        // Example: pageName "hot" becomes "Hot" and screenName becomes "Explore_Hot"; a null or
        // empty pageName leaves screenName as "Explore".
        if (!TextUtils.isEmpty(pageName) && pageName.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder(pageName);
            stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
            pageName = stringBuilder.toString();
            screenName += String.format("_%s", pageName);
        }
    }

    final void loadPage() {
        // In night mode the query parameter nightmode=1 is appended, and url itself is overwritten
        // with the result.
        if (SettingsUtils.isNightModeEnabled(getActivity())) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendQueryParameter("nightmode", "1");
            url = builder.toString();
        }
        // The listener is set before loading so that actions from the page reach
        // onNoInterestCircle.
        webView.setOnExploreWebViewActionListener(this);
        webView.setScreenName(screenName);
        webView.loadUrl(url);
    }

    @Override
    public final void reload() {
        scrollContainer.smoothScrollTo(0, 0);
    }

    @Override
    public final void onNoInterestCircle(final Integer circleId) {
        CircleRepository repository = new CircleRepository();
        repository.setCallback(new ApiCallbacks.Callback<BaseObject>() {
            @Override
            public final void onResult(BaseObject result) {
                // The cell is hidden in the page only when the request yields a result; a null
                // result leaves the page unchanged.
                if (result != null) {
                    webView.loadUrl("javascript:hideCell(" + circleId + ")");
                }
            }
        });

        BaseActivity context = (BaseActivity) getActivity();
        CircleService service = context.getBumblebee().create(CircleService.class);
        // The repository callback is registered first, and NoInterestCallback hands the server
        // reply to that repository.
        service.noInterestCircle(circleId, new NoInterestCallback(repository));
    }

}
