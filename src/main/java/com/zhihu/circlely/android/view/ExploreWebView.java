package com.zhihu.circlely.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zhihu.circlely.android.analytics.Analytics;

/**
 * The explore page's web view. The page reports a circle it is not interested in through the
 * JavaScript bridge "explore" (explore.noInterestCircle(id)); the report reaches the listener on
 * the main thread. Each loaded page is tracked under the screen name.
 */
public class ExploreWebView extends WebView {

    public interface OnExploreWebViewActionListener {
        void onNoInterestCircle(Integer circleId);
    }

    private OnExploreWebViewActionListener listener;

    private String screenName;

    public ExploreWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "explore");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Analytics.trackScreen(screenName);
            }
        });
    }

    public void setOnExploreWebViewActionListener(OnExploreWebViewActionListener listener) {
        this.listener = listener;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    final class Bridge {
        @JavascriptInterface
        public void noInterestCircle(final int circleId) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onNoInterestCircle(circleId);
                    }
                }
            });
        }
    }
}
