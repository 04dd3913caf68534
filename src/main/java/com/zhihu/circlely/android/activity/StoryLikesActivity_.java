package com.zhihu.circlely.android.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.api.service.StoryService;
import com.zhihu.circlely.android.model.StoryLikes;
import com.zhihu.circlely.android.view.StoryItemView;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * A story as a StoryItemView row with its like count, over the users who liked it.
 */
public final class StoryLikesActivity_ extends TextListActivity {
    public static final String STORY_ID_EXTRA = "storyId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final StoryItemView storyView = new StoryItemView(this);
        listView.addHeaderView(storyView);
        Integer storyId = (Integer) getIntent().getSerializableExtra(STORY_ID_EXTRA);
        getBumblebee().create(StoryService.class).getLikesOfStory(storyId, new RequestListener<StoryLikes>() {
            @Override
            public void onRequestSuccess(StoryLikes likes) {
                storyView.bindStory(likes.getStory(), true);
                showUsers(likes.getUsers());
            }

            @Override
            public void onRequestFailure(BumblebeeException e) {
            }
        });
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, StoryLikesActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        }

        public IntentBuilder_ storyId(Integer storyId) {
            return super.extra(STORY_ID_EXTRA, storyId);
        }
    }
}
