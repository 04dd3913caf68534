/*
 * Checks what the models keep in the local ActiveAndroid store. This covers read marks for
 * stories, notifications and themes, saved theme subscriptions and their log, favorite stories,
 * comment drafts and activity logs. parse builds a model from single-quoted JSON through the
 * Jackson factory, and rows counts a table's rows with an ActiveAndroid select. Together they let
 * each test check both what the model methods return and how many rows they leave behind.
 */
package com.zhihu.circlely.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.activeandroid.query.Select;

import com.google.api.client.json.jackson2.JacksonFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The local state the models keep with ActiveAndroid (the application sets the store up).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    private static <T> T parse(String json, Class<T> type) throws Exception {
        // Single quotes become double quotes so the JSON can be written inline; this would also
        // change any quote inside a value.
        return new JacksonFactory().fromString(json.replace('\'', '"'), type);
    }

    private static int rows(Class<?> type) {
        // Counts every row in the model's table.
        return new Select().from(type).<Object>execute().size();
    }

    @Test
    public void storyReadStateKeepsOneRowPerIdAndNeverStoresIdZero() throws Exception {
        // The unknown type 99 falls back to NORMAL.
        Story story = parse("{'id':5,'type':99}", Story.class);
        assertEquals(StoryType.NORMAL, story.getType());
        assertFalse(story.isRead());
        // Marking twice, and marking id 0, must leave only one row, the one for id 5.
        story.markAsRead();
        story.markAsRead();
        assertTrue(new Story(5).isRead());
        assertFalse(new Story(6).isRead());
        new Story(0).markAsRead();
        assertFalse(new Story(0).isRead());
        assertEquals(1, rows(ReadNews.class));
    }

    @Test
    public void notificationReadStateFollowsServerTimeAndTheStoredTime() throws Exception {
        // A notification counts as read when the given time is at or after its own: 1000 is read,
        // 999 is not.
        Notification notification = parse("{'id':3,'type':1,'time':1000}", Notification.class);
        assertTrue(notification.isRead(1000));
        assertFalse(notification.isRead(999));

        // A stored read mark makes it read even for an earlier time, but only for the same id and
        // time.
        notification.setRead(true);
        assertTrue(parse("{'id':3,'type':1,'time':1000}", Notification.class).isRead(999));
        // The same id at a later time is a new notification.
        assertFalse(parse("{'id':3,'type':1,'time':2000}", Notification.class).isRead(999));

        // Clearing the mark deletes its row, which leaves the table empty.
        parse("{'id':3,'type':1,'time':1000}", Notification.class).setRead(false);
        assertFalse(parse("{'id':3,'type':1,'time':1000}", Notification.class).isRead(999));
        assertEquals(0, rows(ReadNotifications.class));
    }

    @Test
    public void themeStatusIsAllReadOnTheFirstRunThenOnlyNewThemesAreUnread() throws Exception {
        Themes first = parse("{'subscribed':[{'id':1}],'others':[{'id':2}]}", Themes.class);
        // On the first run every theme counts as read, and the status is -1.
        assertEquals(-1, first.computeStatus());
        assertFalse(new Theme(1).isUnRead());

        Themes later = parse("{'subscribed':[{'id':1}],'others':[{'id':2},{'id':3},{'id':4}]}", Themes.class);
        // Themes 3 and 4 were not seen before, so the status is 2.
        assertEquals(2, later.computeStatus());
        assertTrue(new Theme(3).isUnRead());
        assertFalse(new Theme(2).isUnRead());
        // An unread mark after a read one leaves theme 3 read, so only theme 4 is still unread.
        new Theme(3).markAsRead(ThemeStatus.STATUS_READ);
        new Theme(3).markAsRead(ThemeStatus.STATUS_UNREAD);
        assertFalse(new Theme(3).isUnRead());
        assertEquals(1, Themes.unreadThemeCount());
    }

    @Test
    public void savedThemesReplaceTheStoredSubscriptions() throws Exception {
        // Saving stores the subscribed theme and a log with its name, and the other theme is not
        // subscribed.
        parse("{'subscribed':[{'id':1,'name':'a'}],'others':[{'id':2,'name':'b'}]}", Themes.class).saveInDB();
        assertTrue(new Theme(1).isSubscribed());
        assertFalse(new Theme(2).isSubscribed());
        List<ThemeLog> logs = ThemeLog.getAll();
        assertEquals("a", logs.get(0).getThemeName());

        // A later save with theme 1 no longer subscribed clears its subscription and still leaves
        // a single log row.
        parse("{'others':[{'id':1,'name':'a'}]}", Themes.class).saveInDB();
        assertFalse(new Theme(1).isSubscribed());
        assertEquals(1, ThemeLog.getAll().size());
    }

    @Test
    public void favoriteNewsKeepsTheFirstOfAStoryAndGivesTheStoryBack() throws Exception {
        Story story = parse("{'id':7,'title':'T','share_url':'https://host/7','images':['https://pic.example/7.png']}", Story.class);
        // A second save for story 7 keeps the first one, with title T. Story 8, saved later, is
        // listed first.
        new FavoriteNews(story).save();
        new FavoriteNews(parse("{'id':7,'title':'changed'}", Story.class)).save();
        new FavoriteNews(parse("{'id':8,'title':'U'}", Story.class)).save();

        List<FavoriteNews> all = FavoriteNews.getAll();
        assertEquals(2, all.size());
        assertEquals(Long.valueOf(8), all.get(0).getNewsId());
        // toStory rebuilds the id, the title, the first image as thumbnail and share_url as the
        // url.
        Story back = all.get(1).toStory();
        assertEquals(Integer.valueOf(7), back.getId());
        assertEquals("T", back.getTitle());
        assertEquals("https://pic.example/7.png", back.getThumbnailUrl());
        assertEquals("https://host/7", back.getUrl());
    }

    @Test
    public void draftsReplaceAndLogsKeepTheFirst() throws Exception {
        // Drafts for the same story replace each other, and saveOrUpdate with empty text deletes
        // the draft.
        new CommentDraft(1, "first").save();
        new CommentDraft(1, "second").save();
        assertEquals("second", CommentDraft.getByStoryId(1).getCommentDraft());
        assertEquals(1, rows(CommentDraft.class));
        new CommentDraft(1, "").saveOrUpdate();
        assertNull(CommentDraft.getByStoryId(1));

        // A second save of a log with the same id keeps the first status, while saveOrUpdate
        // replaces it.
        new ActivityLog(4, ActivityLog.STATUS_CLOSE).save();
        new ActivityLog(4, ActivityLog.STATUS_NO_LONGER_SHOW).save();
        assertEquals(1, ActivityLog.getAll().size());
        assertEquals(Integer.valueOf(ActivityLog.STATUS_CLOSE), ActivityLog.getById(4).getStatus());
        new ActivityLog(4, ActivityLog.STATUS_NO_LONGER_SHOW).saveOrUpdate();
        assertEquals(Integer.valueOf(ActivityLog.STATUS_NO_LONGER_SHOW), ActivityLog.getById(4).getStatus());
    }
}
