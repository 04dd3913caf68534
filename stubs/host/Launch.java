// The host's part of the start command (README), not part of the app.
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubserver.Server;

/**
 * The host's part of the start command (README): starts the stand-in server (seed file -Dseed),
 * signs in as the seed user named by -Duser (none for an empty name), starts the launcher activity
 * under Robolectric and saves a screenshot of the splash (-Dscreenshot's name with "-splash"), then
 * lets the splash run, waits for the story list and saves a screenshot of it to -Dscreenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Server.start(System.getProperty("seed", "stubs/server/seed.json"));
        StandIn.signIn(RuntimeEnvironment.getApplication(), System.getProperty("user", "alice"));
        String screenshot = System.getProperty("screenshot", "target/launch.png");
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.setupActivity(LaunchActivity.class);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        save(activity, screenshot.replaceFirst("(\\.png)?$", "-splash.png"));
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.story_list_listview);
            if (list != null && list.getChildCount() > 0) {
                break;
            }
        }
        save(activity, screenshot);
        Server.stop();
    }

    private static void save(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
