/*
 * Drives CommentRepository against a local server and checks how story comments are paged and
 * posted. Answers from the callback collect in one list. The ids helper renders a delivered page
 * as space-separated comment ids, so the order can be compared as one string. Each test waits for
 * the list to grow before asserting.
 */
package com.zhihu.circlely.android.repository;

import static com.zhihu.circlely.android.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zhihu.circlely.android.StandIn;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Comment;
import com.zhihu.circlely.android.model.Comments;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Server;

@RunWith(RobolectricTestRunner.class)
public class CommentRepositoryTest {
    private final List<BaseObject> results = new ArrayList<>();
    private final CommentRepository repository = new CommentRepository();
    private BaseActivity activity;

    private Server open(String user) throws Exception {
        Server server = StandIn.start(RuntimeEnvironment.getApplication(), user);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        repository.setCallback(results::add);
        return server;
    }

    /**
     * Assumes the entry at index is a Comments object; ids follow delivery order, and the trailing
     * space is trimmed.
     */
    private String ids(int index) {
        StringBuilder ids = new StringBuilder();
        for (Comment comment : ((Comments) results.get(index)).getCommentList()) {
            ids.append(comment.getId()).append(' ');
        }
        return ids.toString().trim();
    }

    @After
    public void stopServer() {
        Server.stop();
    }

    @Test
    public void commentsOfBothKindsPageBefore() throws Exception {
        open(null);
        // Story 1 holds comments 3, 2 and 1, newest first; passing 2 as the cursor returns only
        // the comments after it in that order, here 1.
        repository.loadComments(activity, 1, null);
        await(() -> results.size() == 1);
        assertEquals("3 2 1", ids(0));
        repository.loadComments(activity, 1, 2);
        await(() -> results.size() == 2);
        assertEquals("1", ids(1));
        // Normal comments of story 1 leave out comment 2, so the full page is 3 1, and paging from
        // 3 leaves only 1.
        repository.loadNormalComments(activity, 1, null);
        await(() -> results.size() == 3);
        assertEquals("3 1", ids(2));
        repository.loadNormalComments(activity, 1, 3);
        await(() -> results.size() == 4);
        assertEquals("1", ids(3));
        // An unknown story still delivers an answer, but the answer is null, so callbacks must
        // handle a null result.
        repository.loadComments(activity, 99, null);
        await(() -> results.size() == 5);
        assertNull(results.get(4));
    }

    @Test
    public void postACommentAnEmptyOneAndARefusedOne() throws Exception {
        Server server = open("bob");
        repository.postComment(activity, 2, "好看");
        await(() -> results.size() == 1);
        // The new comment takes id 4 after the three existing ones and is stored under bob's user
        // id, 2.
        assertEquals("好看", server.find("comments", 4).getString("content"));
        assertEquals(2, server.find("comments", 4).getIntValue("user_id"));

        // An empty text comes back as an object that carries an error message, and that object
        // still reaches the callback.
        repository.postComment(activity, 2, "");
        await(() -> results.size() == 2);
        assertEquals("评论不能为空", results.get(1).getErrorMessage());

        // Once story 2 is removed the server refuses the post; its message is only toasted, and
        // the count stays at 2.
        server.table("stories").remove(server.find("stories", 2));
        repository.postComment(activity, 2, "好看");
        await(() -> StandIn.toasted("stories 2 not found"));
        assertEquals(2, results.size());
    }
}
