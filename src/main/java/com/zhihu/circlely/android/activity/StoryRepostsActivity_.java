/*
 * Reads the storyId extra and requests the story's reposts from StoryService. storyListener(false)
 * titles the screen, adds the story header with its repost count and lists the reposting users.
 * The request runs on each creation.
 */
package com.zhihu.circlely.android.activity;

import android.content.Context;
import android.os.Bundle;

import com.zhihu.circlely.android.api.service.StoryService;

/**
 * A story as a StoryItemView row with its repost count, over the users who reposted it.
 */
public final class StoryRepostsActivity_ extends TextListActivity {
    public static final String STORY_ID_EXTRA = "storyId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra is read as null and passed on.
        Integer storyId = (Integer) getIntent().getSerializableExtra(STORY_ID_EXTRA);
        // false selects the repost count for the header row.
        getBumblebee().create(StoryService.class).getRepostsOfStory(storyId, storyListener(false));
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends BaseActivity.IntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, StoryRepostsActivity_.class);
        }

        public IntentBuilder_ storyId(Integer storyId) {
            return super.extra(STORY_ID_EXTRA, storyId);
        }
    }
}
