package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.activity.LaunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.Server;

@RunWith(RobolectricTestRunner.class)
public class StoryListTest {

    @After
    public void stopServer() {
        Server.stop();
    }

    static void addStories(Server server, int count, int userId, int circleId) {
        for (int i = 0; i < count; i++) {
            JSONObject story = new JSONObject();
            story.put("title", "story " + i);
            story.put("user_id", userId);
            story.put("circle_ids", new JSONArray().fluentAdd(circleId));
            story.put("time", 1400000000 + i);
            server.insert("stories", story);
        }
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsOwnStoriesAfterTheSplashAndPagesAtTheEnd() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        addStories(server, 25, 1, 1);
        LaunchActivity activity = Robolectric.setupActivity(LaunchActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.story_list_listview);
        await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("一本好书", text(list, 0, R.id.story_item_title));
        list.smoothScrollToPosition(19);
        await(() -> list.getAdapter().getItemCount() == 26);
    }
}
