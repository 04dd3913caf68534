/*
 * Exercises the analytics library under Robolectric against a stub log server seeded from the same
 * JSON for every test. Each test drives the ZhihuAnalytics singleton or the uploader, waits for
 * the library's background threads with joinLogThreads, and then checks what the server stored,
 * read through logs, or what remains in local storage through LogDao. Setup starts the server
 * before getInstance and joins start-up threads, so each test begins after the start's upload is
 * done.
 */
package com.zhihu.android.data.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.circlely.android.analytics.Analytics;
import com.zhihu.za.proto.ContentType;
import com.zhihu.za.proto.IDInfo;
import com.zhihu.za.proto.User;
import com.zhihu.za.proto.ZaLogEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.Server;

@RunWith(RobolectricTestRunner.class)
public class ZhihuAnalyticsTest {
    private Application app;
    private ZhihuAnalytics za;

    @Before
    public void setUp() throws Exception {
        // Started before getInstance so requests made while the library starts have a server to
        // reach.
        Server.start("stubs/server/seed.json");
        app = RuntimeEnvironment.getApplication();
        za = ZhihuAnalytics.getInstance();
        joinLogThreads();
    }

    @After
    public void stopServer() throws Exception {
        // Joined before stopping so no pending request outlives the server.
        joinLogThreads();
        Server.stop();
    }

    /** Waits for the library's own threads (the start's upload, pings) to end, so their requests are done. */
    private static void joinLogThreads() throws InterruptedException {
        // Only threads alive at this moment are joined, and join has no timeout, so a thread that
        // never ends stalls the test.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof BootstrapThread || thread.getClass().getEnclosingClass() == PingSender.class) {
                thread.join();
            }
        }
    }

    /** The entries of this type the log server keeps, decoded. */
    private static List<ZaLogEntry> logs(String type) throws Exception {
        List<ZaLogEntry> entries = new ArrayList<>();
        for (Object row : Server.current.table("logs")) {
            // Rows of other types are skipped; the entry column holds a Base64 string of an
            // encoded ZaLogEntry.
            if (type.equals(((JSONObject) row).getString("type"))) {
                entries.add(ZaLogEntry.ADAPTER.decode(Base64.getDecoder().decode(((JSONObject) row).getString("entry"))));
            }
        }
        return entries;
    }

    @Test
    public void trackedScreenReachesTheLogServerThroughThePeriodicService() throws Exception {
        za.setDeviceToken("device-1");
        za.setUser("42", "token-alice", User.Type.People);
        ((AnalyticsCore) za.analyticsCore).lastPeriodicTime = 0;
        // lastPeriodicTime was zeroed just above so the periodic run is due at once; idling the
        // main looper lets the scheduled service start happen.
        Analytics.trackScreen("StoryList");
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records started services without running them, so the test checks the intent
        // and then runs onHandleIntent itself.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ZAPeriodicExecuteService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(ZAPeriodicExecuteService.class, intent).create().get().onHandleIntent(intent);

        List<ZaLogEntry> pages = logs("PageShow");
        assertEquals(1, pages.size());
        assertEquals("fakeurl://story_list", pages.get(0).detail.view.url);
        IDInfo id = pages.get(0).base.id;
        // The user id passed as the string "42" arrives as the number 42.
        assertEquals(Long.valueOf(42), id.user_id);
        assertEquals("device-1", id.device_id);
        JSONObject row = Server.current.table("logs").getJSONObject(0);
        assertEquals("2", row.getString("product"));
        assertEquals("4", row.getString("platform"));
        assertEquals(0, LogDao.count());
    }

    @Test
    public void viewUrlIsBuiltFromTheScreenNameAndContents() {
        ScreenEvent event = new ScreenEvent("CircleEditors");
        event.view = new View(app);
        event.contents.add(content(ContentType.Type.Answer, "a1", "m1", "1"));
        event.contents.add(null);
        event.contents.add(content(ContentType.Type.User, "a2", "m2", "2"));
        event.contents.add(content(ContentType.Type.Comment, "a3", "m3", "3"));
        String url = za.trackScreen(event).entry.detail.view.url;
        // Trace: "CircleEditors" becomes circle_editors, the null content is skipped, and each
        // segment pairs the type with a token chosen by type: the content token for Answer (a1),
        // the member token for User (m2), the id for Comment (3).
        assertEquals("fakeurl://circle_editors/answer_a1/user_m2/comment_3", url);
        assertEquals(url, event.view.getTag(R.id.tag_view_url));
        // A screen name that is already a URL is used unchanged.
        assertEquals("https://host/a_b", za.trackScreen(new ScreenEvent("https://host/a_b")).entry.detail.view.url);
    }

    private static ContentInfo content(ContentType.Type type, String contentToken, String memberToken, String id) {
        ContentInfo info = new ContentInfo();
        info.type = type;
        info.contentToken = contentToken;
        info.memberToken = memberToken;
        info.id = id;
        return info;
    }

    @Test
    public void dailyPingOnFirstCallThenDailyUnlessATokenIsSet() throws Exception {
        // Trace: the first call pings (1); an immediate repeat, pingDailyForUser with no token,
        // and a call with the last ping 2 hours back add none; with it 25 hours back one more is
        // sent (2); after a device token is set, pingDailyForUser sends one (3).
        za.pingDailyIfDue();
        joinLogThreads();
        assertEquals(1, logs("Ping").size());
        za.pingDailyIfDue();
        za.pingDailyForUser();
        lastPingHoursAgo(2);
        za.pingDailyIfDue();
        joinLogThreads();
        assertEquals(1, logs("Ping").size());
        lastPingHoursAgo(25);
        za.pingDailyIfDue();
        joinLogThreads();
        assertEquals(2, logs("Ping").size());
        za.setDeviceToken("device-1");
        za.pingDailyForUser();
        joinLogThreads();
        assertEquals(3, logs("Ping").size());
    }

    /**
     * Moves the stored last-ping time back by the given hours; 25 hours, for example, is
     * 90,000,000 ms before now.
     */
    private void lastPingHoursAgo(int hours) {
        app.getSharedPreferences("zhihu_analysis_shared_preferences", Context.MODE_PRIVATE).edit()
                .putLong("zhihu_analysis_last_daily_ping_time", System.currentTimeMillis() - hours * 3600000L).commit();
    }

    @Test
    public void messagesWithoutFieldsAreEqualOnlyWithTheSameUnknownFields() throws Exception {
        // An empty input and a non-empty one decode to unequal messages, while two decodings of
        // the same bytes are equal and hash alike.
        User plain = User.ADAPTER.decode(new byte[0]);
        User other = User.ADAPTER.decode(new byte[] {8, 1});
        assertNotEquals(plain, other);
        assertEquals(other, User.ADAPTER.decode(new byte[] {8, 1}));
        assertEquals(other.hashCode(), User.ADAPTER.decode(new byte[] {8, 1}).hashCode());
    }

    @Test
    public void storedLogsUploadInRoundsOf200AndAreTrimmedTo3000WhenTheServerFails() throws Exception {
        for (int i = 0; i < 350; i++) {
            LogDao.save(new ZaLogEntry.Builder().local_increment_id(i).build());
        }
        // 350 stored entries go up in two requests of 200 and 150, each row recording its batch's
        // size, and local storage ends empty.
        assertTrue(ZaLogUploader.uploadPendingLogs(app));
        assertEquals(0, LogDao.count());
        assertEquals(2, Server.current.db.getIntValue("log_requests"));
        assertEquals(200, Server.current.table("logs").getJSONObject(0).getIntValue("batch_size"));
        assertEquals(150, Server.current.table("logs").getJSONObject(349).getIntValue("batch_size"));

        // With the server failing, 3005 entries take three more requests (the count goes from 2 to
        // 5), 3000 stay stored, and uploadPendingLogs still returns true.
        Server.current.db.put("logs_down", true);
        for (int i = 0; i < 3005; i++) {
            LogDao.save(new ZaLogEntry.Builder().local_increment_id(i).build());
        }
        assertTrue(ZaLogUploader.uploadPendingLogs(app));
        assertEquals(5, Server.current.db.getIntValue("log_requests"));
        assertEquals(3000, LogDao.count());
        List<ZaLogEntry> oldest = new ArrayList<>();
        // The first entry loaded has id 5, so the 3005 − 3000 = 5 entries removed are ids 0 to 4.
        LogDao.load(1, oldest);
        assertEquals(Integer.valueOf(5), oldest.get(0).local_increment_id);
    }
}
