package com.zhihu.android.data.analytics;

import android.text.TextUtils;

import com.zhihu.android.data.analytics.builder.EntryBuilder;
import com.zhihu.android.data.analytics.util.ScreenResult;
import com.zhihu.android.data.analytics.util.ScreenTrackerListener;
import com.zhihu.android.data.analytics.util.ScreenUrlPatterns;
import com.zhihu.za.proto.ContentType;
import com.zhihu.za.proto.Element;
import com.zhihu.za.proto.ViewInfo;
import com.zhihu.za.proto.ZaLogEntry;

final class ScreenViewTracker implements ScreenTrackerListener {
    AnalyticsCore analytics;

    protected ScreenViewTracker(AnalyticsCore analytics) {
        this.analytics = analytics;
    }

    @Override
    public final ScreenResult trackScreen(ScreenEvent event) {
        // A null or empty name is rejected with NullPointerException instead of being logged.
        if (TextUtils.isEmpty(event.screenName)) {
            throw new NullPointerException("ScreenName must not empty.");
        }

        StringBuilder sb = new StringBuilder();

        if (ScreenUrlPatterns.VIEW_URL.matcher(event.screenName).matches()) {
            sb.append(event.screenName);
        } else {
            // The prefix is added only when missing; the loop below still runs over the whole
            // name, including a prefix that was already there.
            if (!event.screenName.startsWith("fakeurl://")) {
                sb.append("fakeurl://");
            }

            String screenName = event.screenName;

            // 驼峰式页面名转为小写加下划线的形式
            for (int i = 0; i < screenName.length(); ++i) {
                char ch = screenName.charAt(i);

                if (Character.isUpperCase(ch) && i != 0 && i != screenName.length() - 1) {
                    sb.append("_" + Character.toLowerCase(ch));
                } else {
                    if (i == 0 || i == screenName.length() - 1) {
                        ch = Character.toLowerCase(ch);
                    }

                    sb.append(ch);
                }
            }
        }

        for (int i = 0; i < event.contents.size(); ++i) {
            ContentInfo contentInfo = event.contents.get(i);

            if (contentInfo != null) {
                // The seven listed types use the content token, User uses the member token, and
                // every other type uses the id. Example: an Answer with token "42" appends
                // "/answer_42".
                boolean usesContentToken = ContentType.Type.Answer == contentInfo.type
                        || ContentType.Type.Post == contentInfo.type
                        || ContentType.Type.Question == contentInfo.type
                        || ContentType.Type.Topic == contentInfo.type
                        || ContentType.Type.Column == contentInfo.type
                        || ContentType.Type.Roundtable == contentInfo.type
                        || ContentType.Type.Collection == contentInfo.type;

                String token = usesContentToken ? contentInfo.contentToken : (ContentType.Type.User == contentInfo.type
                        ? contentInfo.memberToken : contentInfo.id);

                sb.append("/" + contentInfo.type.name().toLowerCase() + "_" + token);
            }
        }

        String viewUrl = sb.toString();

        if (event.view != null && !TextUtils.isEmpty(viewUrl)) {
            event.view.setTag(R.id.tag_view_url, viewUrl);
        }

        // This must run before buildDetailInfo, which overwrites lastViewInfo. On the first screen
        // prevViewInfo is left as it was.
        if (analytics.lastViewInfo != null) {
            analytics.prevViewInfo = analytics.lastViewInfo;
        }

        analytics.currentPageUrl = viewUrl;

        ViewInfo viewInfo = analytics.buildViewInfo(Element.Type.Page, analytics.currentPageUrl);
        // Any pending launchInfo and notificationInfo go into this entry and are cleared by these
        // calls, so later entries do not repeat them.
        ZaLogEntry entry = new EntryBuilder().build(
                analytics.buildBaseInfo(analytics.launchInfo),
                analytics.buildDetailInfo(viewInfo),
                analytics.buildExtraInfo(),
                analytics.buildStringLogInfo(event.stringLog));

        analytics.logPipeline.add(entry);

        return new ScreenResult(entry);
    }
}
