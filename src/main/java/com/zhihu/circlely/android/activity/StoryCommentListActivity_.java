/*
 * Parses the story from the storyJson extra, then wires a ListView of name-and-content rows, a
 * comment input and a send button. loadComments(true) runs at creation and replaces the rows.
 * loadComments(false) runs when scrolling stops on the last row and appends a page keyed by the
 * last comment's id, with loading allowing one request at a time. postComment sends the trimmed
 * input. Once the result has an empty error message, it clears the input and reloads from the
 * first page.
 */
package com.zhihu.circlely.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Comment;
import com.zhihu.circlely.android.model.CommentDraft;
import com.zhihu.circlely.android.model.Comments;
import com.zhihu.circlely.android.model.Story;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.CommentRepository;
import com.zhihu.circlely.android.widget.CustomEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A story's comments, paged before the last comment's id when the list settles at its end, and an
 * input that posts a new one; the input's back key closes it. The input's text is kept as the
 * story's draft when the screen is left and comes back when it is opened again.
 */
public final class StoryCommentListActivity_ extends BaseActivity {
    /**
     * The story travels as JSON text and is parsed with BaseObject.modelFromString.
     */
    public static final String STORY_JSON_EXTRA = "storyJson";

    /**
     * Parsed once in onCreate; the draft, both requests and onPause use its id.
     */
    Story story;
    ArrayAdapter<String> adapter;
    /**
     * Holds the loaded Comment objects in the same order and count as the adapter's strings; only
     * the last one's id is read, as the paging cursor.
     */
    final List<Comment> comments = new ArrayList<>();
    CustomEditText input;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsed first, since the title, the draft lookup and the first load all need it.
        story = BaseObject.modelFromString(getIntent().getStringExtra(STORY_JSON_EXTRA), Story.class);
        setTitle(story.getTitle());
        setContentView(R.layout.activity_story_comment_list);
        ListView listView = findViewById(R.id.story_comment_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == adapter.getCount() - 1) {
                    loadComments(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        input = findViewById(R.id.story_comment_input);
        // A saved draft for this story id refills the input; with none the input stays empty.
        CommentDraft draft = CommentDraft.getByStoryId(story.getId());
        if (draft != null) {
            input.setText(draft.getCommentDraft());
        }
        input.setOnBackKeyPressedListener(new CustomEditText.OnBackKeyPressedListener() {
            // Hides the soft keyboard and drops focus from the input; the typed text stays.
            @Override
            public void onBackKeyPressed() {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
                input.clearFocus();
            }
        });
        findViewById(R.id.story_comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postComment();
            }
        });
        loadComments(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so the stored draft is whatever the input shows then, including
        // empty text after a send.
        new CommentDraft(story.getId(), input.getText().toString()).saveOrUpdate();
    }

    final void loadComments(final boolean refresh) {
        // A next page needs a last comment for its cursor, so with no rows only a refresh goes
        // ahead.
        if (loading || (!refresh && comments.isEmpty())) {
            return;
        }
        loading = true;
        CommentRepository repository = new CommentRepository();
        repository.setCallback(new ApiCallbacks.Callback() {
            @Override
            public void onResult(BaseObject result) {
                // Cleared before the null check, so a failed load does not block later ones.
                loading = false;
                // A null result leaves the rows as they are.
                if (result == null) {
                    return;
                }
                List<Comment> page = ((Comments) result).getCommentList();
                // A refresh clears both lists together so they keep the same length.
                if (refresh) {
                    comments.clear();
                    adapter.clear();
                }
                comments.addAll(page);
                for (Comment comment : page) {
                    // Each row reads name, full-width colon, content; for example, an editor named
                    // B writing "hi" gives "B：hi".
                    adapter.add(comment.getEditor().getName() + "：" + comment.getContent());
                }
            }
        });
        // null asks for the first page. Otherwise the last loaded comment's id is the cursor; for
        // example, rows ending at id 120 ask by 120.
        repository.loadComments(this, story.getId(), refresh ? null : comments.get(comments.size() - 1).getId());
    }

    final void postComment() {
        // Trimmed, so an input of only spaces sends nothing.
        String content = input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        CommentRepository repository = new CommentRepository();
        repository.setCallback(new ApiCallbacks.Callback() {
            @Override
            public void onResult(BaseObject result) {
                // An empty error message counts as success. The input is cleared and the first
                // page is fetched again.
                if (TextUtils.isEmpty(result.getErrorMessage())) {
                    input.setText("");
                    loadComments(true);
                }
            }
        });
        repository.postComment(this, story.getId(), content);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends BaseActivity.IntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, StoryCommentListActivity_.class);
        }

        /**
         * onCreate parses this extra, so the launching intent has to carry it.
         */
        public IntentBuilder_ storyJson(String storyJson) {
            return super.extra(STORY_JSON_EXTRA, storyJson);
        }
    }
}
