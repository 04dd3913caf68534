/*
 * Loads the likes of the comment named by the commentId extra through CommentRepository. When the
 * callback returns, it titles the screen with the comment's text and adds one row per liking user
 * through TextListActivity.showUsers. The load runs on every creation, restores included, and the
 * result is cast to CommentLikes.
 */
package com.zhihu.circlely.android.activity;

import android.content.Context;
import android.os.Bundle;

import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.CommentLikes;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.CommentRepository;

/**
 * The users who liked a comment, titled with the comment.
 */
public final class CommentLikesActivity_ extends TextListActivity {
    /**
     * The same key is used by onCreate and the builder; a missing extra reads as 0.
     */
    public static final String COMMENT_ID_EXTRA = "commentId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommentRepository repository = new CommentRepository();
        repository.setCallback(new ApiCallbacks.Callback() {
            @Override
            public void onResult(BaseObject result) {
                CommentLikes likes = (CommentLikes) result;
                // The title is the liked comment's content, not a fixed label.
                setTitle(likes.getComment().getContent());
                showUsers(likes.getUsers());
            }
        });
        repository.loadCommentLikes(this, getIntent().getIntExtra(COMMENT_ID_EXTRA, 0));
    }

    /**
     * CommentLikesActivity_.intent(context).commentId(id) builds the intent that opens this
     * screen.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends BaseActivity.IntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, CommentLikesActivity_.class);
        }

        public IntentBuilder_ commentId(int commentId) {
            return super.extra(COMMENT_ID_EXTRA, commentId);
        }
    }
}
