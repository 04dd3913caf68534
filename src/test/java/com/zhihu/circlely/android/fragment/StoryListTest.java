package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;
import static com.zhihu.circlely.android.StandIn.open;
import static com.zhihu.circlely.android.fragment.ListScreens.fragment;
import static com.zhihu.circlely.android.fragment.ListScreens.pages;
import static com.zhihu.circlely.android.fragment.ListScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.activity.LaunchActivity;
import com.zhihu.circlely.android.activity.StoryListActivity;
import com.zhihu.circlely.android.model.Story;
import com.zhihu.circlely.android.util.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Server;

/**
 * Checks the story lists. The launcher's own feed is paged from 45 added stories, with one fetch
 * when the end is reached twice, and a tapped story is marked read. It also covers a circle's list
 * and title, an empty circle, and a user's list shown as a fragment inside a plain BaseActivity.
 * addStories writes straight into the server's stories table before any screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryListTest {

    @After
    public void stopServer() {
        Server.stop();
    }

    /**
     * Adds count stories by one user in one circle, with times rising from 1400000000 so that a
     * higher i is later.
     */
    private static void addStories(Server server, int count, int userId, int circleId) {
        for (int i = 0; i < count; i++) {
            JSONObject story = new JSONObject();
            story.put("title", "story " + i);
            story.put("user_id", userId);
            story.put("circle_ids", new JSONArray().fluentAdd(circleId));
            story.put("time", 1400000000 + i);
            server.insert("stories", story);
        }
    }

    @Test
    public void launcherShowsOwnStoriesAfterTheSplashPagesAndMarksATappedStoryRead() throws Exception {
        // The server already holds one story that comes first in the list; with the 45 added ones,
        // the feed ends at 46 rows.
        addStories(StandIn.start(RuntimeEnvironment.getApplication(), "alice"), 45, 1, 2);
        LaunchActivity activity = Robolectric.setupActivity(LaunchActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.story_list_listview);
        await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("一本好书", text(list, 0, R.id.story_item_title));
        assertEquals("读书日报", text(list, 0, R.id.story_item_source));
        // Tapping row 0 marks story 1 read in the local store, which a new Story(1) reads back.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(new Story(1).isRead());

        pages(list, 20, 40);
        // The list stops at its end twice before the next page is back: the page comes once.
        StoryBaseFragment feed = fragment(activity, StoryBaseFragment.class);
        // Two loads in a row, before the first answers, must add the last page only once: 40 + 6 =
        // 46 rows.
        feed.loadStories(false);
        feed.loadStories(false);
        await(() -> list.getAdapter().getItemCount() == 46);
        // After settling, the count is checked again, so a late second copy of the page would fail
        // the test.
        StandIn.settle();
        assertEquals(46, list.getAdapter().getItemCount());
    }

    @Test
    public void circleAndUserStoriesAndTheEmptyView() throws Exception {
        StandIn.start(RuntimeEnvironment.getApplication(), null);
        BaseActivity home = Robolectric.setupActivity(BaseActivity.class);
        // Navigator only starts an intent; StandIn.open builds the started activity from it.
        Navigator.openCircle(home, 2);
        StoryListActivity circle = open(StoryListActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = (RecyclerView) circle.findViewById(R.id.story_list_listview);
        // Circle 2 holds two stories, and its name becomes the action bar title.
        await(() -> list.getAdapter().getItemCount() == 2 && "摄影日报".equals(circle.getSupportActionBar().getTitle()));
        assertEquals("alice", text(list, 0, R.id.story_item_source));

        Navigator.openCircle(home, 3);
        StoryListActivity empty = open(StoryListActivity.class, shadowOf(home).getNextStartedActivity());
        await(() -> empty.findViewById(R.id.story_list_empty).getVisibility() == View.VISIBLE);

        // A user's list is shown inside the home activity; executePendingTransactions makes its
        // views findable at once.
        home.showFragment(StoryListFragment.builder().withUserId(2).build());
        home.getFragmentManager().executePendingTransactions();
        RecyclerView bobs = (RecyclerView) home.findViewById(R.id.story_list_listview);
        await(() -> bobs.getAdapter().getItemCount() == 1);
        assertEquals("雨后的街", text(bobs, 0, R.id.story_item_title));
    }
}
