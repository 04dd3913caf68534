/*
 * A two-type RecyclerView adapter over story titles. showStories sets whether position 0 is an
 * import row and resets importShown. When the import row is on, each later position maps to the
 * story one index lower. Binding the import row commits a FavoritesImportFragment into
 * favorites_import_container once per showStories call, using the context as an Activity.
 */
package com.zhihu.circlely.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.fragment.FavoritesImportFragment;
import com.zhihu.circlely.android.model.Story;

import java.util.ArrayList;
import java.util.List;

/**
 * Favorite stories, one title row each. When an import is offered, the first row holds the
 * import screen (FavoritesImportFragment), added to the activity's fragment manager.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_IMPORT = 0;
    private static final int TYPE_STORY = 1;

    private final Context context;

    private List<Story> stories = new ArrayList<>();

    /**
     * True adds the import row at position 0 and moves every story down by one.
     */
    private boolean importable;

    /**
     * Set on the first bind of the import row and reset only by showStories.
     */
    private boolean importShown;

    FavoritesAdapter(Context context) {
        this.context = context;
    }

    public void showStories(List<Story> stories, boolean importable) {
        this.importable = importable;
        importShown = false;
        setStories(stories);
    }

    public List<Story> getStories() {
        return stories;
    }

    public void setStories(List<Story> stories) {
        // null is stored as an empty list, so the count and bind never see null.
        this.stories = stories != null ? stories : new ArrayList<Story>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 5 stories with import on give 6 rows.
        return stories.size() + (importable ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the import row, and only when importable.
        return importable && position == 0 ? TYPE_IMPORT : TYPE_STORY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_IMPORT ? R.layout.favorites_import_item : R.layout.favorites_list_item;
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; rows are
        // reached through itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_IMPORT) {
            // The offer is placed once per list shown; a new offer replaces an earlier one.
            if (!importShown) {
                importShown = true;
                ((Activity) context).getFragmentManager().beginTransaction()
                        .replace(R.id.favorites_import_container, FavoritesImportFragment.builder().build())
                        .commit();
            }
        } else {
            // Skips the import row; with import on, position 3 reads stories index 2.
            Story story = stories.get(position - (importable ? 1 : 0));
            ((TextView) holder.itemView.findViewById(R.id.favorites_item_title)).setText(story.getTitle());
        }
    }
}
