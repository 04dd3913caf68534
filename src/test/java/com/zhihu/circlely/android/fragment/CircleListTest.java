package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;
import static com.zhihu.circlely.android.fragment.ListScreens.pages;
import static com.zhihu.circlely.android.fragment.ListScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.activity.CircleListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;
import stubserver.Views;

@RunWith(RobolectricTestRunner.class)
public class CircleListTest {

    @After
    public void stopServer() {
        Server.stop();
    }

    private static CircleListActivity open(Intent intent) {
        return StandIn.open(CircleListActivity.class, intent);
    }

    private static Intent circles(Integer mode, Integer userId, Integer circleId) {
        // Each extra is put as a boxed Integer, which resolves to the Serializable overload, so a
        // null argument is stored as a null value under its key rather than left out.
        return new Intent(RuntimeEnvironment.getApplication(), CircleListActivity.class)
                .putExtra("mode", mode).putExtra("userId", userId).putExtra("circleId", circleId);
    }

    private static RecyclerView list(CircleListActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.circle_list_listview);
    }

    private static void awaitEmpty(CircleListActivity activity, int image, String text) throws InterruptedException {
        await(() -> activity.findViewById(R.id.circle_list_empty).getVisibility() == View.VISIBLE);
        assertEquals(image, shadowOf(((ImageView) activity.findViewById(R.id.circle_list_empty_image)).getDrawable()).getCreatedFromResId());
        assertEquals(text, ((TextView) activity.findViewById(R.id.circle_list_empty_text)).getText().toString());
    }

    @Test
    public void ownCirclesPage() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        // Adds 25 circles created by user 3 with alice as a member, using times 1400000000 plus 0
        // to 24. With the seed's circles the list pages to 27, and the seed's 读书日报 still heads the
        // first page of 20.
        for (int i = 0; i < 25; i++) {
            JSONObject circle = new JSONObject();
            circle.put("name", "circle " + i);
            circle.put("creator", 3);
            circle.put("members", new JSONArray().fluentAdd(1));
            circle.put("time", 1400000000 + i);
            server.insert("circles", circle);
        }
        RecyclerView list = list(open(circles(2, null, null)));
        await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("读书日报", text(list, 0, R.id.circle_item_name));
        pages(list, 20, 27);
    }

    @Test
    public void unfollowingTheLastCircleLeavesTheOwnEmptyState() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        CircleListActivity unfollow = open(circles(3, null, null));
        RecyclerView list = list(unfollow);
        await(() -> list.getAdapter().getItemCount() == 1);
        // In mode 3, alice's list has a single row, and its quit button unfollows that circle.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.circle_item_quit).performClick();
        await(() -> list.getAdapter().getItemCount() == 0 && "已取消订阅".equals(ShadowToast.getTextOfLatestToast()));
        // Alice (user 1) must no longer be among circle 2's members on the server.
        assertFalse(Views.has(server.find("circles", 2), "members", server.find("users", 1)));

        // A newly opened mode 3 screen now shows the create-newspaper empty state.
        awaitEmpty(open(circles(3, null, null)), R.drawable.btn_blankstate_createnewspaper, "点我创建日报");
    }

    @Test
    public void relatedCirclesAndAUsersEmptyList() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), null);
        // Only circleId is set, which lists circle 1's related circles, with 城市漫步 second.
        RecyclerView related = list(open(circles(null, null, 1)));
        await(() -> related.getAdapter().getItemCount() == 2);
        assertEquals("城市漫步", text(related, 1, R.id.circle_item_name));
        RecyclerView relatedInMode = list(open(circles(1, null, 2)));
        await(() -> relatedInMode.getAdapter().getItemCount() == 1);

        // The server assigns an id to an empty user record, and that user's mode 2 list must show
        // the no-newspaper empty state.
        int loner = server.insert("users", new JSONObject()).getIntValue("id");
        awaitEmpty(open(circles(2, loner, null)), R.drawable.ic_blankstate_nonewspaper, "还没有主题日报");
    }
}
