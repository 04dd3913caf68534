package com.zhihu.android.data.analytics;

import android.app.IntentService;
import android.content.Intent;

/**
 * Started by the core at most once a minute: pings when due and uploads the stored logs.
 */
public final class ZAPeriodicExecuteService extends IntentService {
    public ZAPeriodicExecuteService() {
        super("ZAPeriodicExecuteService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        ZhihuAnalytics.getInstance().pingDailyIfDue();
        ZaLogUploader.uploadPendingLogs(this);
    }
}
