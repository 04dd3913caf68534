/*
 * Checks the network work that starting the launch screen sets off. The splash model is fetched
 * into preferences for the next start, the categories are stored in Realm, and the image
 * creative's file lands in the disk cache. When the server answers with no creatives, the default
 * splash shows and the stored model is kept. Frames are paused before each test and the server is
 * stopped after it.
 */
package com.zhihu.circlely.android.activity;

import static com.zhihu.circlely.android.StandIn.await;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.model.Category;
import com.zhihu.circlely.android.model.Splash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.Map;

import io.realm.Realm;
import stubserver.Server;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * These are the app's default shared preferences, so the test reads and writes the same keys
     * the launch code uses.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @SuppressWarnings("unchecked")
    private static int storedCategories() throws Exception {
        // Reads the default Realm's private objects field by reflection, cast as a map from model
        // class to that class's stored objects, and counts the Category entries. When no Category
        // entry exists yet, the result is 0 rather than an exception.
        Field objects = Realm.class.getDeclaredField("objects");
        objects.setAccessible(true);
        Map<?, ?> table = ((Map<Class<?>, Map<?, ?>>) objects.get(Realm.getDefaultInstance())).get(Category.class);
        return table == null ? 0 : table.size();
    }

    /** Frames wait for the clock, so the splash animation does not end (and give way to the list) at once. */
    @Before
    public void holdFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopServer() {
        Server.stop();
    }

    @Test
    public void startFetchesTheSplashForTheNextStartAndTheCategories() throws Exception {
        StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        Robolectric.setupActivity(LaunchActivity.class);
        // Waits until a non-empty model string is stored, then expects the two creatives from the
        // server's seed.
        await(() -> !preferences.getString("preferences_splash_model", "").isEmpty());
        assertEquals(2, Splash.modelFromString(preferences.getString("preferences_splash_model", ""), Splash.class).getCreatives().size());
        await(() -> {
            try {
                // storedCategories throws checked exceptions, which a BooleanSupplier cannot. Any
                // such failure is rethrown as an AssertionError so that the test fails.
                return storedCategories() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the image creative waits in the disk cache for the next start
        await(() -> ImagePipelineFactory.getInstance().getMainFileCache().hasKey(new SimpleCacheKey("http://test.service.example/api/7/splash/1/image")));
    }

    @Test
    public void noCreativesShowTheDefaultSplashAndKeepTheStoredOne() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), null);
        // Replacing the server's splash table with an empty array makes its answer carry no
        // creatives.
        server.db.put("splash", new JSONArray());
        // without the answer, the stored creative's image would stay
        String url = "http://pic.example/stored.png";
        String stored = "{\"creatives\":[{\"type\":0,\"start_time\":1,\"url\":\"" + url + "\",\"text\":\"stored\"}]}";
        preferences.edit().putString("preferences_splash_model", stored).apply();
        ImagePipelineFactory.getInstance().getMainFileCache().insert(new SimpleCacheKey(url),
                out -> Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out));

        ImageView splash = (ImageView) Robolectric.setupActivity(LaunchActivity.class).findViewById(R.id.splash);
        // Waits until the splash drawable is the bundled resource, since the stored creative's
        // cached image would otherwise be shown.
        await(() -> Shadows.shadowOf(splash.getDrawable()).getCreatedFromResId() == R.drawable.splash);
        // The empty answer must not overwrite the stored model string.
        assertEquals(stored, preferences.getString("preferences_splash_model", ""));
    }
}
