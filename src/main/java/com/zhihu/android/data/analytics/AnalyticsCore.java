/*
 * Holds the shared analytics state (app, platform, user and device identity, launch, notification
 * and experiment info, and the first, previous and last page views) and builds the protobuf parts
 * of each log entry from it. Each builder is created on first use and then reused. The constructor
 * picks a log pipeline once and starts a background bootstrap thread. Callers such as
 * ScreenViewTracker then call buildBaseInfo, buildDetailInfo and buildExtraInfo for each entry,
 * and these calls also read and update the page, launch and notification fields. Daily pings go
 * out through a separate sender, gated by a time kept in shared preferences.
 */
package com.zhihu.android.data.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zhihu.android.data.analytics.builder.AppInfoBuilder;
import com.zhihu.android.data.analytics.builder.BaseInfoBuilder;
import com.zhihu.android.data.analytics.builder.ClientInfoBuilder;
import com.zhihu.android.data.analytics.builder.DailyPingBuilder;
import com.zhihu.android.data.analytics.builder.DetailInfoBuilder;
import com.zhihu.android.data.analytics.builder.DeviceInfoBuilder;
import com.zhihu.android.data.analytics.builder.ExtraInfoBuilder;
import com.zhihu.android.data.analytics.builder.IdInfoBuilder;
import com.zhihu.android.data.analytics.builder.NetworkInfoBuilder;
import com.zhihu.android.data.analytics.builder.StringLogInfoBuilder;
import com.zhihu.android.data.analytics.builder.ViewInfoBuilder;
import com.zhihu.android.data.analytics.util.AnalyticsSink;
import com.zhihu.android.data.analytics.util.PipelineQueue;
import com.zhihu.za.proto.BaseInfo;
import com.zhihu.za.proto.ClientInfo;
import com.zhihu.za.proto.DetailInfo;
import com.zhihu.za.proto.DeviceInfo;
import com.zhihu.za.proto.Element;
import com.zhihu.za.proto.ExperimentInfo;
import com.zhihu.za.proto.ExtraInfo;
import com.zhihu.za.proto.IDInfo;
import com.zhihu.za.proto.LaunchInfo;
import com.zhihu.za.proto.NetworkInfo;
import com.zhihu.za.proto.NotificationInfo;
import com.zhihu.za.proto.Platform;
import com.zhihu.za.proto.Product;
import com.zhihu.za.proto.StringLogInfo;
import com.zhihu.za.proto.User;
import com.zhihu.za.proto.ViewInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The facade holds this only as an AnalyticsSink, while ScreenViewTracker reads and writes its
 * package-visible fields directly.
 */
final class AnalyticsCore implements LogChain.ChainListener, AnalyticsSink {
    protected String appId;

    protected LogChain logPipeline;
    protected PipelineQueue pipeline = new PipelineQueue();
    protected Context context;

    /**
     * Page history: buildDetailInfo sets lastViewInfo to the most recent page, ScreenViewTracker
     * copies it into prevViewInfo before a new page, and firstViewInfo is set once and never
     * cleared here.
     */
    public ViewInfo lastViewInfo;
    public ViewInfo prevViewInfo;
    public ViewInfo firstViewInfo;

    /**
     * launchInfo is cleared after any buildBaseInfo call that receives a non-null launch, and
     * notificationInfo after the next buildExtraInfo. experimentInfo is never cleared here and
     * goes into every BaseInfo.
     */
    public LaunchInfo launchInfo;
    public NotificationInfo notificationInfo;
    public ExperimentInfo experimentInfo;

    protected ViewInfoBuilder viewInfoBuilder;
    protected DetailInfoBuilder detailInfoBuilder;
    protected NetworkInfoBuilder networkInfoBuilder;
    protected AppInfoBuilder appInfoBuilder;
    protected IdInfoBuilder idInfoBuilder;
    protected BaseInfoBuilder baseInfoBuilder;
    protected ExtraInfoBuilder extraInfoBuilder;
    protected DeviceInfoBuilder deviceInfoBuilder;
    protected DailyPingBuilder dailyPingBuilder;
    protected StringLogInfoBuilder stringLogInfoBuilder;

    protected Map<String, String> stringParams = new HashMap<>();
    protected Map<String, String> eventParams = new HashMap<>();

    protected Platform.Type platform;
    protected Product.Type product;

    protected ClientInfo clientInfo;
    public String currentPageUrl;

    protected String userToken;
    /**
     * -1 means no known user; setUser falls back to it for an empty or non-numeric id.
     */
    protected long userId = -1;
    protected User.Type userType;
    protected String deviceToken;
    protected String sessionId;

    /**
     * Set at construction, so the first periodic service start can happen only after a minute has
     * passed.
     */
    protected long lastPeriodicTime;

    protected AnalyticsCore(Context context, String appId,
                            Platform.Type platform, Product.Type product) {
        this.context = context;
        this.appId = appId;
        this.platform = platform;
        this.product = product;
        this.lastPeriodicTime = System.currentTimeMillis();
        // useTestServer picks the pipeline only here. Set it before construction, because changing
        // it later does not swap the pipeline.
        this.logPipeline = ZaHttpClient.useTestServer ? new ZaLogPipeline(this.context)
                : new ImmediateLogHandler();
        this.logPipeline.listener = this;

        // The thread is started and not joined, so the core can be used as soon as the constructor
        // returns.
        new BootstrapThread(this.context).start();
    }

    @Override
    public final void pingDailyIfDue() {
        pingDaily(false);
    }

    @Override
    public final void pingDailyForUser() {
        // Either token being non-empty forces a ping; otherwise the daily rule applies.
        pingDaily(!TextUtils.isEmpty(deviceToken) || !TextUtils.isEmpty(userToken));
    }

    @Override
    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public final void setUser(String id, String token, User.Type type) {
        // Type and token are stored as given and only the id is parsed: "12345" gives 12345, while
        // "abc", "" or null give -1.
        userType = type;
        userToken = token;

        if (TextUtils.isEmpty(id)) {
            userId = -1;
        } else {
            try {
                userId = Long.parseLong(id);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                userId = -1;
            }
        }
    }

    @Override
    public final Platform.Type getPlatform() {
        return platform;
    }

    @Override
    public final Product.Type getProduct() {
        return product;
    }

    /**
     * Builds the detail from the history as it stood before this page, then moves the history
     * forward. The builder therefore sees the older lastViewInfo, and the new page becomes
     * lastViewInfo only for the next call.
     */
    protected final DetailInfo buildDetailInfo(ViewInfo viewInfo) {
        if (detailInfoBuilder == null) {
            detailInfoBuilder = new DetailInfoBuilder();
        }

        DetailInfo detailInfo = detailInfoBuilder.build(viewInfo, lastViewInfo, prevViewInfo,
                firstViewInfo);
        // This page is the last one for the next, and the first one if none was before.
        if (firstViewInfo == null) firstViewInfo = viewInfo;
        lastViewInfo = viewInfo;
        return detailInfo;
    }

    protected final BaseInfo buildBaseInfo(LaunchInfo launchInfo) {
        if (baseInfoBuilder == null) {
            baseInfoBuilder = new BaseInfoBuilder();
        }

        if (idInfoBuilder == null) {
            idInfoBuilder = new IdInfoBuilder();
        }

        // Built fresh on every call, so a changed user, token or session shows up in the next
        // entry.
        IDInfo idInfo = idInfoBuilder.build(deviceToken, sessionId, userId, userToken, userType);

        // ClientInfo is built on the first call and then cached for the life of the core.
        if (clientInfo == null) {
            clientInfo = new ClientInfoBuilder(context, platform, product, appId).build();
        }

        // Without a context the entry carries a null NetworkInfo.
        NetworkInfo networkInfo = null;

        if (context != null) {
            if (networkInfoBuilder == null) {
                networkInfoBuilder = new NetworkInfoBuilder();
            }

            networkInfo = networkInfoBuilder.build(context);
        }

        if (appInfoBuilder == null) {
            appInfoBuilder = new AppInfoBuilder();
        }

        BaseInfo baseInfo = baseInfoBuilder.build(idInfo, clientInfo, launchInfo,
                networkInfo, appInfoBuilder.build(), experimentInfo);

        // A launch is reported once: after a BaseInfo that includes it is built, the stored
        // launchInfo is dropped and later entries omit it.
        if (launchInfo != null) {
            this.launchInfo = null;
        }

        return baseInfo;
    }

    protected final ViewInfo buildViewInfo(Element.Type type, String url) {
        if (viewInfoBuilder == null) viewInfoBuilder = new ViewInfoBuilder();

        return viewInfoBuilder.build(type, url);
    }

    private DeviceInfo buildDeviceInfo() {
        if (deviceInfoBuilder == null) {
            deviceInfoBuilder = new DeviceInfoBuilder(context);
        }

        return deviceInfoBuilder.build(context);
    }

    protected final StringLogInfo buildStringLogInfo(String stringLog) {
        if (stringLogInfoBuilder == null) {
            stringLogInfoBuilder = new StringLogInfoBuilder();
        }

        return stringLogInfoBuilder.build(stringLog);
    }

    /**
     * Returns null unless a notification or an experiment is set. The notification is attached
     * once and then cleared. The experiment stays, so while one is set every entry gets an
     * ExtraInfo with freshly built device info.
     */
    protected final ExtraInfo buildExtraInfo() {
        ExtraInfo extraInfo = null;

        if (notificationInfo != null || experimentInfo != null) {
            if (extraInfoBuilder == null) extraInfoBuilder = new ExtraInfoBuilder();
            extraInfo = extraInfoBuilder.build(buildDeviceInfo(), notificationInfo);
            notificationInfo = null;
        }

        return extraInfo;
    }

    /**
     * Sends a ping when hasData is true or when more than 1 day (24*60*60*1000 = 86,400,000 ms) has
     * passed since the stored time. A missing time reads as 0, so the first call always pings.
     */
    private void pingDaily(boolean hasData) {
        // Without a context there is no stored time to read, so nothing is sent.
        if (context == null) {
            return;
        }

        SharedPreferences prefs = context.getSharedPreferences("zhihu_analysis_shared_preferences",
                Context.MODE_PRIVATE);
        long lastDailyPingTime = prefs.getLong("zhihu_analysis_last_daily_ping_time", 0);
        long now = System.currentTimeMillis();

        // Example: a last ping at 1,000 and now at 86,400,001 gives a gap of 86,400,001, which is
        // more than 86,400,000, so it pings. A gap of exactly one day does not ping.
        if (hasData || now - lastDailyPingTime > 24 * 60 * 60 * 1000) {
            PingSender sender = new PingSender(context);

            if (dailyPingBuilder == null) {
                dailyPingBuilder = new DailyPingBuilder();
            }

            // Passing null leaves any pending launchInfo for the next screen entry.
            BaseInfo baseInfo = buildBaseInfo(null);
            DeviceInfo deviceInfo = buildDeviceInfo();

            if (extraInfoBuilder == null) {
                extraInfoBuilder = new ExtraInfoBuilder();
            }

            // The ping carries no notification, so a pending notificationInfo stays for
            // buildExtraInfo.
            sender.send(dailyPingBuilder.build(baseInfo, null,
                    extraInfoBuilder.build(deviceInfo, null), null));

            // commit() writes synchronously, so the next call reads the new time.
            prefs.edit().putLong("zhihu_analysis_last_daily_ping_time", now).commit();
        }
    }

    @Override
    public final void startPeriodicService() {
        long curTime = System.currentTimeMillis();

        // Starts the service at most once per 60 seconds. Example: with lastPeriodicTime 0 and
        // curTime 100,000, 40,000 is greater than 0, so the service starts and 100,000 is stored.
        // A call at 150,000 gives 90,000, which is not greater than 100,000, so it is skipped.
        if (curTime - 60 * 1000 > lastPeriodicTime) {
            lastPeriodicTime = curTime;
            context.startService(new Intent(this.context, ZAPeriodicExecuteService.class));
        }
    }
}
