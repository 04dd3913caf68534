package com.zhihu.circlely.android.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.Editor;
import com.zhihu.circlely.android.model.StoryLikes;
import com.zhihu.circlely.android.view.StoryItemView;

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
     * Shows the loaded story as a StoryItemView row (with its like or repost count) over the users,
     * titled with the story. Failures are dropped.
     */
    final <T extends StoryLikes> RequestListener<T> storyListener(final boolean isLike) {
        return new RequestListener<T>() {
            @Override
            public void onRequestSuccess(T result) {
                setTitle(result.getStory().getTitle());
                StoryItemView storyView = new StoryItemView(TextListActivity.this);
                storyView.bindStory(result.getStory(), isLike);
                listView.addHeaderView(storyView);
                showUsers(result.getUsers());
            }

            @Override
            public void onRequestFailure(BumblebeeException e) {
            }
        };
    }
}
