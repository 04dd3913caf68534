/*
 * A list row showing a story title with either its like count or its repost count. The constructor
 * inflates the row layout and looks up both text views, and bindStory fills them from a Story.
 */
package com.zhihu.circlely.android.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.model.Story;

public class StoryItemView extends LinearLayout  {

    public TextView titleView;
    public TextView countView;

    public Context context;
    public Story story;

    public StoryItemView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.story_item_view, this);
        titleView = findViewById(R.id.story_item_title);
        countView = findViewById(R.id.story_item_count);
    }

    /**
     * isLike picks which count and string appear.
     */
    public final void bindStory(Story story, boolean isLike) {
        this.story = story;
        titleView.setText(story.getTitle());

        if(isLike) {
            // The count is a format argument of the localized string; getStoryCount must return
            // non-null for either branch.
            countView.setText(context.getString(R.string.story_likes_like,
                story.getStoryCount().getLikes()));

        } else {
            countView.setText(context.getString(R.string.story_reposts_repost,
                story.getStoryCount().getReposts()));
        }
    }

}
