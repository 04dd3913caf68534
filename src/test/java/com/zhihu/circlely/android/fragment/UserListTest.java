package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;
import static com.zhihu.circlely.android.StandIn.open;
import static com.zhihu.circlely.android.fragment.ListScreens.addUsers;
import static com.zhihu.circlely.android.fragment.ListScreens.fragment;
import static com.zhihu.circlely.android.fragment.ListScreens.pages;
import static com.zhihu.circlely.android.fragment.ListScreens.refreshAfterARefusal;
import static com.zhihu.circlely.android.fragment.ListScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.activity.UserListActivity;
import com.zhihu.circlely.android.util.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Server;
import stubserver.Views;

/**
 * Checks the user lists opened through Navigator. The signed-in user's followers are paged 20 at a
 * time and refreshed after a refusal from the server. Empty texts are checked for a user with no
 * followers and for one who follows nobody. Followees from the other network are paged by number.
 * home is the activity each test starts screens from, and openStarted builds the next activity it
 * started.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListTest {
    private BaseActivity home;

    @After
    public void stopServer() {
        Server.stop();
    }

    /**
     * Each call consumes one started intent, so it must follow exactly one start on home.
     */
    private UserListActivity openStarted() {
        return open(UserListActivity.class, shadowOf(home).getNextStartedActivity());
    }

    private static RecyclerView list(UserListActivity users) {
        return (RecyclerView) users.findViewById(R.id.users_listview);
    }

    /**
     * Waits until the empty view is visible and shows exactly the given text.
     */
    private static void awaitEmptyText(UserListActivity users, String text) throws InterruptedException {
        await(() -> users.findViewById(R.id.users_list_empty).getVisibility() == View.VISIBLE
                && text.equals(((TextView) users.findViewById(R.id.users_list_empty_text)).getText().toString()));
    }

    @Test
    public void ownFollowersPageAndEmptyListsShowTheirTexts() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        JSONObject alice = server.find("users", 1);
        // Followers user 0 to user 44 are added in order, and the list shows user 44 first.
        addUsers(server, 45, user -> Views.ids(alice, "followers").add(user.getIntValue("id")));
        home = Robolectric.setupActivity(BaseActivity.class);
        Navigator.openFollowers(home, null);
        UserListActivity screen = openStarted();
        RecyclerView followers = list(screen);
        await(() -> followers.getAdapter().getItemCount() == 20);
        assertEquals("user 44", text(followers, 0, R.id.user_item_name));
        pages(followers, 20, 40);
        BaseUserListFragment fragment = fragment(screen, BaseUserListFragment.class);
        // A refused refresh must keep the 40 rows until a later refresh brings back the first 20;
        // the rows never hold any other count.
        refreshAfterARefusal(alice, () -> fragment.loadData(true), followers, 20);
        // After the refresh, the first item is again the newest follower.
        assertEquals("user 44", fragment.adapter.getItems().get(0).getName());

        // Starting again as carol, whose follower list is empty, shows the followers' empty text.
        server = StandIn.start(RuntimeEnvironment.getApplication(), "carol");
        Navigator.openFollowers(home, null);
        awaitEmptyText(openStarted(), "分享内容 获得关注");
        // A new user is opened by id in mode 2; that user follows nobody, so the other empty text
        // shows.
        int loner = server.insert("users", new JSONObject()).getIntValue("id");
        home.startActivity(new Intent(home, UserListActivity.class).putExtra("mode", 2).putExtra("userId", loner));
        awaitEmptyText(openStarted(), "还没有关注");
    }

    @Test
    public void followeesFromTheOtherNetworkPageByNumber() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        JSONObject alice = server.find("users", 1);
        // 25 followees from the other network are listed in insertion order, so user 0 is first.
        addUsers(server, 25, user -> Views.ids(alice, "zhihu_followees").add(user.getIntValue("id")));
        home = Robolectric.setupActivity(BaseActivity.class);
        Navigator.openUsers(home, 3);
        RecyclerView users = list(openStarted());
        await(() -> users.getAdapter().getItemCount() == 20);
        assertEquals("user 0", text(users, 0, R.id.user_item_name));
        // The second page holds the remaining 5, so the list ends at 25.
        pages(users, 20, 25);
    }
}
