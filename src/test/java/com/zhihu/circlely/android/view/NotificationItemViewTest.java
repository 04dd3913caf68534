/*
 * Checks how NotificationItemLayout renders a Notification and what a tap on its row does. The
 * notification helper builds each model from JSON with a type, time, users and optional extra
 * fields. The row helper binds the model against a last-seen time, which decides whether the
 * unread background shows. The first test compares text, visibility and icon for several types;
 * the second walks a table of types to the screen and extra each tap must start, then checks that
 * the row has turned read.
 */
package com.zhihu.circlely.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.activity.CircleInviteActivity;
import com.zhihu.circlely.android.activity.CircleUserListActivity_;
import com.zhihu.circlely.android.activity.CommentLikesActivity_;
import com.zhihu.circlely.android.activity.CommentRepliesActivity_;
import com.zhihu.circlely.android.activity.StoryCommentListActivity_;
import com.zhihu.circlely.android.activity.StoryLikesActivity_;
import com.zhihu.circlely.android.activity.StoryListActivity;
import com.zhihu.circlely.android.activity.StoryRepostsActivity_;
import com.zhihu.circlely.android.activity.UserListActivity;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Notification;
import com.zhihu.circlely.android.model.Story;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationItemViewTest {
    private final BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

    /**
     * Uses type as the id too, fixes object_id at 7 and description as the quoted text, and sets
     * user_count to the number of comma-separated parts of users. So each user object must hold a
     * single field: {"name": "a", "x": 1} would be counted as two users. A non-empty extra must
     * start with a comma.
     */
    private static Notification notification(int type, int time, String users, String extra) {
        return BaseObject.modelFromString("{\"id\": " + type + ", \"type\": " + type + ", \"object_id\": 7, \"time\": " + time
                + ", \"description\": \"读书日报\", \"users\": [" + users + "], \"user_count\": " + users.split(",").length + extra + "}",
                Notification.class);
    }

    /**
     * Notifications with a time later than lastTime show the unread background.
     */
    private NotificationItemLayout row(Notification notification, double lastTime) {
        NotificationItemLayout row = NotificationItemView.build(activity);
        row.bindNotification(notification, lastTime);
        return row;
    }

    @Test
    public void rowShowsTemplateIconDateAndUnreadState() {
        Notification vote = notification(1, 1500000100, "{\"name\": \"a\"}, {\"name\": \"b\"}, {\"name\": \"c\"}", "");
        // Three users with room for two names give a、b 等 3 人, and time 1500000100 is later than
        // lastTime 1500000000, so the row shows as unread.
        NotificationItemLayout row = row(vote, 1500000000);
        assertEquals("a、b 等 3 人赞了你的点评：", row.itemTextView.getText().toString());
        assertEquals("读书日报", row.quoteTextView.getText().toString());
        assertEquals(View.GONE, row.quoteCircleNameView.getVisibility());
        assertEquals(R.drawable.btn_notifi_liked, shadowOf(row.typeIconView.getDrawable()).getCreatedFromResId());
        assertEquals(vote.getTimeString(), row.dateView.getText().toString());
        assertEquals(View.VISIBLE, row.unreadBackgroundView.getVisibility());

        // A time equal to lastTime counts as read, so a notification exactly at the boundary hides
        // the unread background.
        row = row(notification(40, 1500000000, "{\"name\": \"a\"}", ""), 1500000000);
        assertEquals("a 订阅了：", row.itemTextView.getText().toString());
        assertEquals("《读书日报》", row.quoteCircleNameView.getText().toString());
        assertEquals(View.GONE, row.quoteTextView.getVisibility());
        assertEquals(R.drawable.btn_notifi_newspaper_follow, shadowOf(row.typeIconView.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row.unreadBackgroundView.getVisibility());

        // lastTime 0 leaves the row unread; type 30 has no quote, so the whole quote layout is
        // hidden.
        row = row(notification(30, 1500000100, "{\"name\": \"a\"}", ""), 0);
        assertEquals("a 关注了你并且成为了你的主题日报的读者", row.itemTextView.getText().toString());
        assertEquals(View.GONE, row.quoteLayout.getVisibility());
        // custom_text replaces the word at the end of the follow text.
        row = row(notification(30, 1500000100, "{\"name\": \"a\"}", ", \"custom_text\": \"主编\""), 0);
        assertEquals("a 关注了你并且成为了你的主题日报的主编", row.itemTextView.getText().toString());
        assertEquals(R.drawable.btn_notifi_people_follow, shadowOf(row.typeIconView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOpensTheScreenOfTheTypeAndStoresTheRowAsRead() {
        // Each entry holds the notification type, the expected activity class (null when a tap
        // starts nothing), and an extra key with its expected value, both null to skip that check.
        Object[][] cases = {
                {22, StoryCommentListActivity_.class, null, null},
                {2, CommentRepliesActivity_.class, "commentId", 7},
                {1, CommentLikesActivity_.class, "commentId", 7},
                {20, StoryLikesActivity_.class, "storyId", 7},
                {21, StoryRepostsActivity_.class, "storyId", 7},
                {10, CircleInviteActivity.class, "invitationId", 7},
                {11, CircleInviteActivity.class, "invitationId", 7},
                {30, UserListActivity.class, "mode", 1},
                {50, UserListActivity.class, "mode", 3},
                {51, StoryListActivity.class, "circleId", 7},
                {52, StoryListActivity.class, "circleId", 7},
                {14, StoryListActivity.class, "circleId", 7},
                {15, StoryListActivity.class, "circleId", 7},
                {40, CircleUserListActivity_.class, "circleName", "读书日报"},
                {12, null, null, null},
        };
        for (Object[] c : cases) {
            int type = (Integer) c[0];
            // lastTime 0 makes every row start unread, so the read checks below show that the tap
            // changed it.
            NotificationItemLayout row = row(notification(type, 1500000100, "{\"name\": \"a\"}", ""), 0);
            row.findViewById(R.id.notification_item_foreground).performClick();
            // getNextStartedActivity also removes the intent it returns, so each case sees only
            // its own start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (c[1] == null) {
                assertNull(started);
            } else {
                assertEquals("type " + type, ((Class<?>) c[1]).getName(), started.getComponent().getClassName());
                if (c[2] != null) {
                    assertEquals("type " + type, c[3], started.getExtras().get((String) c[2]));
                }
                if (type == 22) {
                    // Type 22 passes the story as JSON built from object_id and description.
                    Story story = BaseObject.modelFromString(started.getStringExtra("storyJson"), Story.class);
                    assertEquals("7 读书日报", story.getId() + " " + story.getTitle());
                } else if (type == 40) {
                    // Type 40 also passes object_id as circleId and 7 as listType.
                    assertEquals("7 7", started.getExtras().get("circleId") + " " + started.getExtras().get("listType"));
                }
            }
            assertEquals(View.GONE, row.unreadBackgroundView.getVisibility());
            // A fresh model with the same type and id reports read even with lastTime 0, so the
            // tap stored the read mark where new model instances can see it.
            assertTrue(notification(type, 1500000100, "{\"name\": \"a\"}", "").isRead(0));
        }
    }
}
