package com.zhihu.circlely.android.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zhihu.circlely.android.model.Editor;
import com.zhihu.circlely.android.model.Story;
import com.zhihu.circlely.android.view.StoryItemView;

import org.androidannotations.api.builder.ActivityIntentBuilder;

import java.util.List;

/**
 * Host of a one-page list screen: text rows in a ListView, under the header a screen adds.
 */
public class TextListActivity extends BaseActivity {
    ListView listView;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
    }

    final void showUsers(List<Editor> users) {
        for (Editor user : users) {
            adapter.add(user.getName());
        }
    }

    /**
     * A story as a StoryItemView row (with its like or repost count) over the users, titled with
     * the story.
     */
    final void showStory(Story story, boolean isLike, List<Editor> users) {
        setTitle(story.getTitle());
        StoryItemView storyView = new StoryItemView(this);
        storyView.bindStory(story, isLike);
        listView.addHeaderView(storyView);
        showUsers(users);
    }

    /**
     * The AndroidAnnotations-style intent builder of these screens.
     */
    public static class IntentBuilder<I extends IntentBuilder<I>> extends ActivityIntentBuilder<I> {
        IntentBuilder(Context context, Class<?> type) {
            super(context, type);
        }

        @Override
        public void startForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
