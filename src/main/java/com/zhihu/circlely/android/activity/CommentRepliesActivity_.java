/*
 * Loads the replies of the comment named by the commentId extra through CommentRepository. It then
 * titles the screen with the story's title and fills TextListActivity's text adapter: the original
 * comment's text first, then one row per reply. Rows are only appended, and the load runs on each
 * creation.
 */
package com.zhihu.circlely.android.activity;

import android.content.Context;
import android.os.Bundle;

import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Comment;
import com.zhihu.circlely.android.model.CommentReplies;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.CommentRepository;

/**
 * A comment and its replies, titled with the comment's story.
 */
public final class CommentRepliesActivity_ extends TextListActivity {
    public static final String COMMENT_ID_EXTRA = "commentId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommentRepository repository = new CommentRepository();
        repository.setCallback(new ApiCallbacks.Callback() {
            @Override
            public void onResult(BaseObject result) {
                CommentReplies replies = (CommentReplies) result;
                setTitle(replies.getStory().getTitle());
                // The original comment is always the first row and has no author prefix.
                adapter.add(replies.getOriginComment().getContent());
                // A null reply list leaves only the original comment's row.
                if (replies.getReplies() != null) {
                    for (Comment reply : replies.getReplies()) {
                        // Reply rows read name, full-width colon, content; for example, an editor
                        // named A replying "ok" gives "A：ok".
                        adapter.add(reply.getEditor().getName() + "：" + reply.getContent());
                    }
                }
            }
        });
        // A missing extra gives comment id 0.
        repository.loadCommentReplies(this, getIntent().getIntExtra(COMMENT_ID_EXTRA, 0));
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends BaseActivity.IntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, CommentRepliesActivity_.class);
        }

        public IntentBuilder_ commentId(int commentId) {
            return super.extra(COMMENT_ID_EXTRA, commentId);
        }
    }
}
