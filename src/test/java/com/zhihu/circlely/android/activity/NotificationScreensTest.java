package com.zhihu.circlely.android.activity;

import static com.zhihu.circlely.android.StandIn.await;
import static com.zhihu.circlely.android.StandIn.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.model.CommentDraft;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {
    @After
    public void stopServer() {
        Server.stop();
    }

    /** The intent the activity started last, checked to be for that screen. */
    private static Intent nextIntent(Activity from, Class<? extends Activity> type) {
        // Robolectric removes the intent it returns from its queue, so each click that starts a
        // screen is matched by exactly one call here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when the last started screen is not the expected class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the activity started last, created from its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, nextIntent(from, type));
    }

    /**
     * Appends each item's toString followed by '|'. For example, items "bob" and "carol" give
     * "bob|carol|", and an empty adapter gives "".
     */
    private static String rows(ListAdapter adapter) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.append(adapter.getItem(i)).append('|');
        }
        return rows.toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationListShowsTheServersRowsAndPagesBeforeTheLast() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        // Adds twenty notifications for user 1 with times 1400000000 plus 0 to 19. Together with
        // the seed's three notifications, alice has 23. The first page holds 20, so 3 are left for
        // the next page, and the oldest of them (i = 0) ends up last.
        for (int i = 0; i < 20; i++) {
            JSONObject older = new JSONObject();
            older.put("user_id", 1);
            older.put("type", 30);
            older.put("users", JSONArray.parseArray("[2]"));
            older.put("time", 1400000000 + i);
            server.insert("notifications", older);
        }
        NotificationListActivity activity = open(NotificationListActivity.class, null);
        await(() -> activity.notifications.size() == 20);
        // The ListView is the first child of the content frame. populateItems lays out its rows so
        // that getChildAt returns row views.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(list).populateItems();
        View invitation = list.getChildAt(0);
        assertEquals("carol 邀请你加入：", text(invitation, R.id.notification_item_text));
        assertEquals("城市漫步", text(invitation, R.id.notification_item_quote_text));
        // The seed's invitation row is unread and shows the unread background, while the comment
        // row in position 2 is read and hides it.
        assertEquals(View.VISIBLE, invitation.findViewById(R.id.notification_item_un_read_background).getVisibility());
        assertEquals("carol、bob 评论了：", text(list.getChildAt(2), R.id.notification_item_text));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.notification_item_un_read_background).getVisibility());

        // loadData(false) appends the next page after the existing rows, as the count grows from
        // 20 to 23 instead of being replaced.
        activity.loadData(false);
        await(() -> activity.notifications.size() == 23);
        // Index 22 is the last of 23 rows, and it holds the oldest inserted notification.
        assertEquals(1400000000, (int) activity.notifications.get(22).getTime());
    }

    @Test
    public void tappedRowsOpenScreensWithTheServersData() throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), "alice");
        NotificationListActivity activity = open(NotificationListActivity.class, null);
        await(() -> activity.notifications.size() == 3);
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(list).populateItems();

        // Row 0 is the invitation to circle 3. Accepting it must add user 1 to that circle's
        // editors on the server and finish the invite screen.
        list.getChildAt(0).findViewById(R.id.notification_item_foreground).performClick();
        CircleInviteActivity invite = next(activity, CircleInviteActivity.class);
        await(() -> invite.invitation != null);
        assertEquals("城市漫步", invite.getTitle().toString());
        assertEquals("carol 邀请你成为《城市漫步》的主编", text(invite.getWindow().getDecorView(), R.id.circle_invite_text));
        invite.findViewById(R.id.circle_invite_accept).performClick();
        await(invite::isFinishing);
        assertEquals("已成为主编", ShadowToast.getTextOfLatestToast());
        assertTrue(server.find("circles", 3).getJSONArray("editors").contains(1));

        list.getChildAt(1).findViewById(R.id.notification_item_foreground).performClick();
        // Row 1 is a like notification, and it opens the likes screen for the story titled 一本好书.
        StoryLikesActivity_ likes = next(activity, StoryLikesActivity_.class);
        await(() -> likes.adapter.getCount() == 2);
        assertEquals("bob|carol|", rows(likes.adapter));
        assertEquals("一本好书", likes.getTitle().toString());
        shadowOf(likes.listView).populateItems();
        // The title and count views are read from the first laid-out row and joined with a space
        // for one comparison.
        assertEquals("一本好书 2 人赞过", text(likes.listView, R.id.story_item_title) + " " + text(likes.listView, R.id.story_item_count));

        list.getChildAt(2).findViewById(R.id.notification_item_foreground).performClick();
        // The comment screen is built from the intent, given half-typed text and destroyed. A
        // second screen built from the same intent must show that text again, so the draft
        // outlives the destroyed activity.
        Intent story = nextIntent(activity, StoryCommentListActivity_.class);
        ActivityController<StoryCommentListActivity_> left = Robolectric.buildActivity(StoryCommentListActivity_.class, story).setup();
        left.get().input.setText("半句话");
        left.pause().stop().destroy();
        ActivityController<StoryCommentListActivity_> reopened = Robolectric.buildActivity(StoryCommentListActivity_.class, story).setup();
        StoryCommentListActivity_ comments = reopened.get();
        assertEquals("半句话", comments.input.getText().toString());
        assertEquals("一本好书", comments.getTitle().toString());
        await(() -> comments.adapter.getCount() == 3);
        // Each row reads as "name：content". After sending, the new comment is expected at position
        // 0.
        assertEquals("alice：谢谢大家|carol：同意|bob：写得好|", rows(comments.adapter));
        comments.input.setText("好书");
        comments.findViewById(R.id.story_comment_send).performClick();
        await(() -> comments.adapter.getCount() == 4);
        assertEquals("alice：好书", comments.adapter.getItem(0));
        assertEquals("", comments.input.getText().toString());
        // The sent comment is stored on the server as comment id 4, after the seed's three
        // comments.
        assertEquals("好书", server.find("comments", 4).getString("content"));
        reopened.pause();
        // Sending empties the input, and pausing with an empty input leaves no stored draft for
        // the story.
        assertNull(CommentDraft.getByStoryId(comments.story.getId()));

        comments.input.requestFocus();
        // A back key sent to the focused input before the IME handles it must clear the input's
        // focus.
        comments.input.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(comments.input.hasFocus());
    }

    @Test
    public void repliesCommentLikesAndRepostsShowTheirRows() throws Exception {
        // Nobody is signed in, so the replies, comment-likes and reposts screens must load without
        // a user.
        StandIn.start(RuntimeEnvironment.getApplication(), null);
        CommentRepliesActivity_ replies = open(CommentRepliesActivity_.class,
                CommentRepliesActivity_.intent(RuntimeEnvironment.getApplication()).commentId(1).get());
        await(() -> replies.adapter.getCount() == 2);
        // The first row is comment 1's content alone, and the replies follow as "name：content".
        assertEquals("写得好|carol：同意|", rows(replies.adapter));
        assertEquals("一本好书", replies.getTitle().toString());

        CommentLikesActivity_ likes = open(CommentLikesActivity_.class,
                CommentLikesActivity_.intent(RuntimeEnvironment.getApplication()).commentId(1).get());
        await(() -> likes.adapter.getCount() == 1);
        assertEquals("carol|", rows(likes.adapter));

        StoryRepostsActivity_ reposts = open(StoryRepostsActivity_.class,
                StoryRepostsActivity_.intent(RuntimeEnvironment.getApplication()).storyId(1).get());
        await(() -> reposts.adapter.getCount() == 1);
        assertEquals("bob|", rows(reposts.adapter));
        shadowOf(reposts.listView).populateItems();
        // The count row reads from the first laid-out row of the reposts list.
        assertEquals("1 人转推", text(reposts.listView, R.id.story_item_count));
    }
}
