package com.zhihu.circlely.android.fragment;

import static com.zhihu.circlely.android.StandIn.await;
import static com.zhihu.circlely.android.StandIn.open;
import static com.zhihu.circlely.android.fragment.ListScreens.addUsers;
import static com.zhihu.circlely.android.fragment.ListScreens.fragment;
import static com.zhihu.circlely.android.fragment.ListScreens.pages;
import static com.zhihu.circlely.android.fragment.ListScreens.refreshAfterARefusal;
import static com.zhihu.circlely.android.fragment.ListScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.activity.CircleUserListActivity_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import stubserver.Server;
import stubserver.Views;

@RunWith(RobolectricTestRunner.class)
public class CircleEditorTest {

    @After
    public void stopServer() {
        Server.stop();
    }

    private static RecyclerView list(BaseActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.circle_editor_listview);
    }

    private static String title(BaseActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /**
     * Builds a new RoboMenu on each call and runs onCreateOptionsMenu on it, so item titles
     * reflect the activity's state at the moment of the call.
     */
    private static Menu options(BaseActivity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private static String menuTitle(BaseActivity activity) {
        return String.valueOf(options(activity).findItem(R.id.circle_editors_manage).getTitle());
    }

    @Test
    public void ownCircleEditorsWithTheInviteHeaderOpenTheInviteListAndTheMenuSwitchesManageMode() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        BaseActivity home = Robolectric.setupActivity(BaseActivity.class);
        CircleUserListActivity_.intent(home).circleId(1).mode(4).start();
        CircleUserListActivity_ host = open(CircleUserListActivity_.class, shadowOf(home).getNextStartedActivity());
        // The list is null until the fragment's view exists. Three rows means the invite header
        // plus the two editors, and the title carries the count 2.
        await(() -> list(host) != null && list(host).getAdapter().getItemCount() == 3 && "Editors (2)".equals(title(host)));
        RecyclerView list = list(host);
        assertEquals("bob", text(list, 2, R.id.user_item_name));

        // Tapping the header row starts the same screen with mode 6, the invite list.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent invite = shadowOf(host).getNextStartedActivity();
        assertEquals(6, invite.getIntExtra("mode", 0));
        CircleUserListActivity_ followees = open(CircleUserListActivity_.class, invite);
        RecyclerView candidates = list(followees);
        await(() -> candidates.getAdapter().getItemCount() == 1 && "Invite editors".equals(title(followees)));
        candidates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_item_action).performClick();
        // Waits first for the server to hold an invitation for circle 1 and user 2, then for that
        // row's action to read Invited.
        await(() -> !server.select("invitations", i -> i.getIntValue("circle_id") == 1 && i.getIntValue("user_id") == 2).isEmpty());
        await(() -> "Invited".equals(text(candidates, 0, R.id.user_item_action)));

        assertEquals("Manage", menuTitle(host));
        // The first click turns on manage mode, which changes both the title and the menu item.
        assertTrue(shadowOf(host).clickMenuItem(R.id.circle_editors_manage));
        assertEquals("Manage editors", title(host));
        assertEquals("Done", menuTitle(host));
        // Runs the main looper's pending work before the rows' action buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The creator's own row is no editor's: the server refuses and the row stays.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.user_item_action).performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.user_item_action).performClick();
        // Only bob's removal succeeds, so two rows remain and user 2 is gone from the circle's
        // editors.
        await(() -> list.getAdapter().getItemCount() == 2 && !Views.ids(server.find("circles", 1), "editors").contains(2));
        assertEquals("alice", text(list, 1, R.id.user_item_name));
        // The second click on the item leaves manage mode, and the title shows the count 1.
        shadowOf(host).clickMenuItem(R.id.circle_editors_manage);
        assertEquals("Editors (1)", title(host));
        assertEquals("Manage", menuTitle(host));
    }

    @Test
    public void othersSeeNoInviteHeaderNoManageItemEmptyInviteAndMemberListsAndMembersPageUnderTheCircleName() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), "carol");
        BaseActivity home = Robolectric.setupActivity(BaseActivity.class);
        CircleUserListActivity_.intent(home).circleId(1).mode(4).start();
        CircleUserListActivity_ editors = open(CircleUserListActivity_.class, shadowOf(home).getNextStartedActivity());
        // Carol sees the two editors with no header row, so alice is at position 0.
        await(() -> list(editors) != null && list(editors).getAdapter().getItemCount() == 2);
        assertEquals("alice", text(list(editors), 0, R.id.user_item_name));
        assertNull(options(editors).findItem(R.id.circle_editors_manage));
        // With 3 removed from user 2's followers, circle 3's mode 6 list for carol has no rows and
        // shows the empty view.
        Views.ids(server.find("users", 2), "followers").remove((Object) 3);
        CircleUserListActivity_.intent(home).circleId(3).mode(6).start();
        awaitEmpty(open(CircleUserListActivity_.class, shadowOf(home).getNextStartedActivity()));
        // Each of the 45 added users gets 3 in its followers list, so all of them become invite
        // candidates for carol.
        addUsers(server, 45, user -> Views.ids(user, "followers").add(3));
        CircleUserListActivity_.intent(home).circleId(3).mode(6).start();
        CircleUserListActivity_ invite = open(CircleUserListActivity_.class, shadowOf(home).getNextStartedActivity());
        pages(list(invite), 20, 40);
        BaseCircleEditorFragment fragment = fragment(invite, BaseCircleEditorFragment.class);
        // Refreshing goes through the fragment's loadData(true), and user 3's record is handed to
        // the helper.
        refreshAfterARefusal(server.find("users", 3), () -> fragment.loadData(true), list(invite), 20);

        // Adds 25 users to circle 1's members. The list pages to 26, so the seed itself
        // contributes one member, and the newest added user, user 24, heads the first page.
        addUsers(server, 25, user -> Views.ids(server.find("circles", 1), "members").add(user.getIntValue("id")));
        CircleUserListActivity_.intent(home).circleId(1).circleName("读书日报").listType(7).start();
        CircleUserListActivity_ members = open(CircleUserListActivity_.class, shadowOf(home).getNextStartedActivity());
        await(() -> list(members).getAdapter().getItemCount() == 20);
        assertEquals("读书日报", title(members));
        assertEquals("user 24", text(list(members), 0, R.id.user_item_name));
        pages(list(members), 20, 26);
        CircleUserListActivity_.intent(home).circleId(3).circleName("城市漫步").listType(7).start();
        // Circle 3's member list shows the empty view.
        awaitEmpty(open(CircleUserListActivity_.class, shadowOf(home).getNextStartedActivity()));
    }

    private static void awaitEmpty(BaseActivity activity) throws InterruptedException {
        await(() -> activity.findViewById(R.id.circle_editor_list_empty).getVisibility() == View.VISIBLE);
    }
}
