/*
 * Binds a list of stories to RecyclerView rows inflated from one item layout. updateStories swaps
 * the list and both mode values together, then redraws every row, and onBindViewHolder reads all
 * three on each bind. The global feed shows a date header over the first row and over each row
 * whose date differs from the row above it. When a circle id is set, the source line shows the
 * story's poster; otherwise it shows the circle's name. Tapping a row marks the story read in the
 * model and updates its title at once, without a rebind.
 */
package com.zhihu.circlely.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.model.Circle;
import com.zhihu.circlely.android.model.Editor;
import com.zhihu.circlely.android.model.Story;
import com.zhihu.circlely.android.widget.DailyStatusTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Story rows: the title in its read state, then the circle it was posted to, or its poster in a
 * circle's list. The global feed heads each new day with its date. A tap marks the story read.
 */
public class StoryListAdapter extends RecyclerView.Adapter<StoryListAdapter.StoryViewHolder> {

    private final Context context;
    private List<Story> stories = new ArrayList<>();
    private boolean isGlobalFeed;
    private Integer circleId;

    StoryListAdapter(Context context) {
        this.context = context;
    }

    public List<Story> getStories() {
        return stories;
    }

    public void updateStories(List<Story> stories, boolean isGlobalFeed, Integer circleId) {
        // The list is kept by reference, not copied, so getStories returns this same object.
        this.stories = stories;
        this.isGlobalFeed = isGlobalFeed;
        this.circleId = circleId;
        notifyDataSetChanged();
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryViewHolder(LayoutInflater.from(context).inflate(R.layout.story_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final StoryViewHolder holder, int position) {
        final Story story = stories.get(position);
        // Example: rows 0 and 1 share a date and row 2 is a day later, so headers appear over rows
        // 0 and 2 only. The position 0 check also keeps the code from reading index -1.
        boolean newDay = position == 0 || !Story.compareIsSameDate(stories.get(position - 1), story);
        holder.dateView.setVisibility(isGlobalFeed && newDay && !TextUtils.isEmpty(story.getDisplayDate()) ? View.VISIBLE : View.GONE);
        // The text is set even when the header is hidden, so a recycled row never keeps another
        // story's date.
        holder.dateView.setText(story.getDisplayDate());
        holder.titleView.setText(story.getTitle());
        holder.titleView.setRead(story.isRead());
        Circle circle = story.getCircle();
        Editor poster = story.getPoster();
        // A non-null circleId means a single circle's list, where every row shares that circle, so
        // the poster is shown instead. A missing poster or circle leaves the line empty.
        if (circleId != null) {
            holder.sourceView.setText(poster == null ? "" : poster.getName());
        } else {
            holder.sourceView.setText(circle == null ? "" : circle.getName());
        }
        // Each bind installs a new listener that captures this row's story and holder, which
        // replaces the listener left from the holder's earlier story.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                story.markAsRead();
                holder.titleView.setRead(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    static final class StoryViewHolder extends RecyclerView.ViewHolder {
        final TextView dateView;
        final DailyStatusTextView titleView;
        final TextView sourceView;

        StoryViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.story_item_date);
            titleView = itemView.findViewById(R.id.story_item_title);
            sourceView = itemView.findViewById(R.id.story_item_source);
        }
    }
}
