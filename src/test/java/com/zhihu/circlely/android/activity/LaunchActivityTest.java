package com.zhihu.circlely.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.Server;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /** Frames wait for the clock, so the splash animation does not end (and give way to the list) at once. */
    @Before
    public void holdFramesAndStartTheServer() throws Exception {
        ShadowChoreographer.setPaused(true);
        // A null user name signs nobody in, so the launch runs as a signed-out client.
        StandIn.start(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void stopServer() {
        Server.stop();
    }

    @Test
    public void launchShowsTheDefaultSplash() {
        LaunchActivity activity = Robolectric.setupActivity(LaunchActivity.class);
        ImageView splash = (ImageView) activity.findViewById(R.id.splash);
        TextView text = (TextView) activity.findViewById(R.id.text);
        assertEquals(activity.getString(R.string.splash_text), text.getText().toString());
        assertEquals(R.drawable.splash, Shadows.shadowOf(splash.getDrawable()).getCreatedFromResId());
        // The animation is still attached only because paused frames keep it from finishing.
        assertNotNull(splash.getAnimation());
    }

    @Test
    public void launchShowsTheNewestStartedCreativeOfTheStoredModel() throws Exception {
        String url = "https://pic.example.com/splash-2.png";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The stored model has four creatives: type 0 at start_time 1, type 0 at start_time 2,
        // type 1 at start_time 3, and type 0 at start_time 99999999999. The assertions below
        // expect the start_time 2 entry, so neither the later type 1 entry, nor the entry with the
        // huge start_time, nor the older start_time 1 entry is the one shown.
        preferences.edit().putString("preferences_splash_model", "{\"creatives\":["
                + "{\"type\":0,\"start_time\":1,\"url\":\"https://pic.example.com/splash-1.png\",\"text\":\"old\"},"
                + "{\"type\":0,\"start_time\":2,\"url\":\"" + url + "\",\"text\":\"Autumn\"},"
                + "{\"type\":1,\"start_time\":3,\"url\":\"https://pic.example.com/video\",\"text\":\"video\"},"
                + "{\"type\":0,\"start_time\":99999999999,\"url\":\"https://pic.example.com/later.png\",\"text\":\"later\"}]}").apply();
        // The expected URL's image is placed in Fresco's main disk cache as an 8x8 PNG before
        // launch. The check that the drawable is no longer the bundled splash depends on this
        // cached file.
        ImagePipelineFactory.getInstance().getMainFileCache().insert(new SimpleCacheKey(url),
                out -> Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out));

        LaunchActivity activity = Robolectric.setupActivity(LaunchActivity.class);

        // The screen writes the chosen creative's URL back under preferences_splash_image.
        assertEquals(url, preferences.getString("preferences_splash_image", ""));
        assertEquals("Autumn", ((TextView) activity.findViewById(R.id.text)).getText().toString());
        assertNotEquals(R.drawable.splash, Shadows.shadowOf(((ImageView) activity.findViewById(R.id.splash)).getDrawable()).getCreatedFromResId());
    }
}
