/*
 * Drives CircleRepository against a local server started for each test as a given user, or as
 * nobody, and checks both the answers passed to its callback and the rows the server stores. Every
 * call is asynchronous, so the tests wait for the results list to grow or for a toast text before
 * asserting. The size of results counts the answers that were handed on. The server is stopped
 * after each test.
 */
package com.zhihu.circlely.android.repository;

import static com.zhihu.circlely.android.StandIn.await;
import static com.zhihu.circlely.android.StandIn.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Circle;
import com.zhihu.circlely.android.model.Circles;
import com.zhihu.circlely.android.signin.SignInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Server;
import stubserver.Views;

@RunWith(RobolectricTestRunner.class)
public class CircleRepositoryTest {
    /**
     * Collects every object the repository delivers, in order of arrival.
     */
    private final List<BaseObject> results = new ArrayList<>();
    private final CircleRepository repository = new CircleRepository();
    private BaseActivity activity;
    private Server server;

    /**
     * Must run first in each test: it starts the server signed in as user (null for nobody),
     * builds an activity to pass to the calls and registers the callback.
     */
    private void open(String user) throws Exception {
        server = StandIn.start(RuntimeEnvironment.getApplication(), user);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        repository.setCallback(results::add);
    }

    /**
     * Reads the class of the next activity started from this activity, which shows where the
     * repository sent the user.
     */
    private String startedActivity() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void stopServer() {
        Server.stop();
    }

    @Test
    public void joinWithAndWithoutInvitationAndQuit() throws Exception {
        open("alice");
        JSONObject alice = server.find("users", 1);
        // Joining circle 3 with invitation 1 makes alice an editor of it, not a plain member.
        repository.joinCircle(activity, 3, 1);
        await(() -> results.size() == 1 && toasted("已成为主编"));
        assertTrue(Views.has(server.find("circles", 3), "editors", alice));

        repository.quitCircle(activity, 2);
        await(() -> results.size() == 2 && toasted("已取消订阅"));
        assertFalse(Views.has(server.find("circles", 2), "members", alice));

        // Without an invitation, the join is a plain subscription that adds alice to the members
        // of circle 2.
        repository.joinCircle(activity, 2, null);
        await(() -> results.size() == 3 && toasted("订阅成功"));
        assertTrue(Views.has(server.find("circles", 2), "members", alice));

        // an answer with an error message is shown and not handed on
        repository.joinCircle(activity, 3, 1);
        await(() -> toasted("邀请无效"));
        assertEquals(3, results.size());
    }

    @Test
    public void anonymousJoinIsSentToLogin() throws Exception {
        open(null);
        // For an anonymous join the sign-in screen opens at once, without waiting, and circle 3
        // gains no members.
        repository.joinCircle(activity, 3, null);
        assertEquals(SignInActivity.class.getName(), startedActivity());
        assertTrue(Views.ids(server.find("circles", 3), "members").isEmpty());
    }

    @Test
    public void ownedCirclesStoreTheirCountAnd401AsksToLogin() throws Exception {
        open("bob");
        repository.loadOwnedCircles(activity);
        await(() -> results.size() == 1);
        assertEquals(2, ((Circles) results.get(0)).getCircles().size());
        // Loading owned circles also stores their count, here 2, in the default preferences; the
        // default of -1 tells a missing value apart from a stored count.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity)
                .getInt(activity.getString(R.string.preference_key_user_has_circle), -1));

        // Once the account is logged out, the same load is expected to show the login toast and
        // open the sign-in screen.
        AccountManager.getInstance(activity).logout(activity);
        repository.loadOwnedCircles(activity);
        await(() -> toasted("请先登录"));
        assertEquals(SignInActivity.class.getName(), startedActivity());
    }

    @Test
    public void circlesOfAStoryComeFromCacheThenNetwork() throws Exception {
        open(null);
        repository.loadStoryCircles(activity, 1);
        await(() -> results.size() == 1);
        // Renaming the circle on the server between the two loads tells cached data apart from
        // fresh data. The second load delivers twice: first the old name from the cache, then the
        // new name from the network, so the list grows from 1 to 3.
        server.find("circles", 1).put("name", "改名");
        repository.loadStoryCircles(activity, 1);
        await(() -> results.size() == 3);
        assertEquals("读书日报", ((Circles) results.get(1)).getCircles().get(0).getName());
        assertEquals("改名", ((Circles) results.get(2)).getCircles().get(0).getName());
    }

    @Test
    public void fetchRelatedAndUploadThumbnail() throws Exception {
        open("alice");
        repository.fetchCircle(activity, 2);
        await(() -> results.size() == 1);
        assertEquals("摄影日报", ((Circle) results.get(0)).getName());

        repository.loadRelatedCircles(activity, 1);
        await(() -> results.size() == 2);
        assertEquals(2, ((Circles) results.get(1)).getCircles().size());

        // Uploading a 4 by 4 bitmap returns the circle with a thumbnail address under its
        // thumbnail path, and the server keeps the sent image data.
        repository.uploadThumbnail(activity, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        await(() -> results.size() == 3);
        assertTrue(((Circle) results.get(2)).getThumbnail().contains("/circle/1/thumbnail"));
        assertNotNull(server.find("circles", 1).getString("thumbnail_data"));
    }
}
