package com.zhihu.circlely.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.model.User;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.Server;
import stubserver.Views;

/**
 * Test helper: a fresh stand-in server for each test, the wait for the client's callbacks, a screen
 * opened from an intent and the latest toast.
 */
public final class StandIn {
    private StandIn() {
    }

    /**
     * Starts the stand-in server from the seed file (the JVM's HTTP proxy points at it) and signs
     * in as the seed user of that name; null stays signed out.
     */
    public static Server start(Context context, String userName) throws Exception {
        Server.start("stubs/server/seed.json");
        signIn(context, userName);
        return Server.current;
    }

    /** Signs in as the user of that name in the running server's seed; none stays signed out. */
    public static void signIn(Context context, String userName) {
        for (JSONObject user : Server.current.select("users", u -> u.getString("name").equals(userName))) {
            AccountManager.getInstance(context).login(User.modelFromString(Views.user(user, user).toJSONString(), User.class), user.getString("token"));
        }
    }

    /**
     * Runs the main looper (where the client calls back from its worker threads) until done holds.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the main looper for half a second, so that answers already on their way arrive. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }
}
