/*
 * Public facade over one AnalyticsCore. initialize() initialises Realm, builds the core and a
 * ScreenViewTracker sharing it, and stores the result in the static instance that getInstance()
 * and ZaHttpClient read. Public calls are forwarded either to the core, seen as an AnalyticsSink,
 * or to the tracker. The ping, platform and product methods are package-private for use inside the
 * library.
 */
package com.zhihu.android.data.analytics;

import android.content.Context;

import com.zhihu.android.data.analytics.util.AnalyticsSink;
import com.zhihu.android.data.analytics.util.ScreenResult;
import com.zhihu.android.data.analytics.util.ScreenTrackerListener;
import com.zhihu.za.proto.Platform;
import com.zhihu.za.proto.Product;
import com.zhihu.za.proto.User;

import io.realm.Realm;

public final class ZhihuAnalytics {
    public static ZhihuAnalytics instance;

    protected AnalyticsSink analyticsCore;

    private ScreenTrackerListener screenTracker;

    /**
     * The constructor does not assign instance: initialize() does, and getInstance() throws until
     * then.
     */
    public ZhihuAnalytics(Context context, String appId,
                          Platform.Type platformType, Product.Type productType) {
        // Realm is initialised before the core is built, and the core starts its bootstrap thread
        // in its constructor.
        Realm.init(context);
        AnalyticsCore core = new AnalyticsCore(context, appId, platformType, productType);
        analyticsCore = core;
        screenTracker = new ScreenViewTracker(core);
    }

    public static void initialize(Context context, String appId,
                                  Platform.Type platformType, Product.Type productType) {
        // Calling this again replaces the instance with a new core, which starts another bootstrap
        // thread and begins with empty user and page state.
        instance = new ZhihuAnalytics(context, appId, platformType, productType);
    }

    public static ZhihuAnalytics getInstance() {
        if (instance != null) {
            return instance;
        }

        // Thrown until initialize() has run. ZaHttpClient calls this on every send.
        throw new IllegalStateException("You must call ZhihuAnalytics.initialize() " +
                "in your Application class first");
    }

    public final void setDeviceToken(String deviceToken) {
        analyticsCore.setDeviceToken(deviceToken);
    }

    public final void setUser(String userId, String userToken, User.Type userType) {
        analyticsCore.setUser(userId, userToken, userType);
    }

    public final ScreenResult trackScreen(ScreenEvent event) {
        return screenTracker.trackScreen(event);
    }

    public final void pingDailyForUser() {
        analyticsCore.pingDailyForUser();
    }

    final void pingDailyIfDue() {
        analyticsCore.pingDailyIfDue();
    }

    final Platform.Type getPlatform() {
        return analyticsCore.getPlatform();
    }

    final Product.Type getProduct() {
        return analyticsCore.getProduct();
    }
}
