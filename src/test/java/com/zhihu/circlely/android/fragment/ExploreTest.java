package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.activity.ExploreActivity;
import com.zhihu.circlely.android.view.ExploreWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import stubserver.Server;
import stubserver.Views;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    private static final String URL = "http://test.service.example/explore?from=app";

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        Server.stop();
    }

    /**
     * Builds and sets up a new activity on every call, so a preference changed between two calls
     * shows up in the second call's loaded URL.
     */
    private ShadowWebView open() {
        ExploreActivity activity = Robolectric.buildActivity(ExploreActivity.class, ExploreActivity.intent(app, "circles", URL)).setup().get();
        return shadowOf((ExploreWebView) activity.findViewById(R.id.explore_webview));
    }

    @Test
    public void loadsTheUrlWithNightModeWhenSet() {
        assertEquals(URL, open().getLastLoadedUrl());
        // commit() writes synchronously, so the next open() already reads night mode as on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.preference_key_night_mode), true).commit();
        // The flag is joined with & because URL already has a query string.
        assertEquals(URL + "&nightmode=1", open().getLastLoadedUrl());
    }

    @Test
    public void notInterestedFromThePageHidesTheCell() throws Exception {
        Server server = StandIn.start(app, "alice");
        ShadowWebView webView = open();
        // The page's bridge is registered under the name "explore". The test holds it only as
        // Object, so its method is found and called by reflection.
        Object bridge = webView.getJavascriptInterface("explore");
        Method report = bridge.getClass().getMethod("noInterestCircle", int.class);
        report.setAccessible(true);
        report.invoke(bridge, 3);
        // await polls until the last URL loaded into the web view is the hideCell call for circle
        // 3.
        await(() -> "javascript:hideCell(3)".equals(webView.getLastLoadedUrl()));
        // The server must also hold a no_interest link from circle 3 to user 1.
        assertTrue(Views.has(server.find("circles", 3), "no_interest", server.find("users", 1)));
    }
}
