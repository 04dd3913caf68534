/*
 * A RecyclerView adapter over a list of Circle objects; setData and setCircles replace the list
 * and the mode, then redraw. Each bound row shows the name and intro and opens the circle on tap.
 * Its quit button is visible only in mode 3, and a quit callback removes that circle from the list
 * and redraws. getItems returns the same list object the adapter reads.
 */
package com.zhihu.circlely.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Circle;
import com.zhihu.circlely.android.model.Circles;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.CircleRepository;
import com.zhihu.circlely.android.util.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Circle rows: name and description; a tap opens the circle. The unfollow list (mode 3) gives each
 * row a button that quits the circle and drops the row.
 */
public class CircleListAdapter extends RecyclerView.Adapter<CircleListAdapter.CircleViewHolder> {

    private final Context context;
    /**
     * Replaced as a whole by setCircles; quit callbacks remove from it.
     */
    private List<Circle> items = new ArrayList<>();
    /**
     * May be null; only 3 shows the quit button.
     */
    private Integer mode;

    public CircleListAdapter(Context context) {
        this.context = context;
    }

    public List<Circle> getItems() {
        return items;
    }

    public void setData(Circles circles, Integer mode) {
        // setData unwraps a Circles result; setCircles takes the list itself.
        setCircles(circles.getCircles(), mode);
    }

    public void setCircles(List<Circle> circles, Integer mode) {
        // The caller's list is stored, not copied, so later quits remove from that same list.
        this.items = circles;
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public CircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CircleViewHolder(LayoutInflater.from(context).inflate(R.layout.circle_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CircleViewHolder holder, int position) {
        final Circle circle = items.get(position);
        holder.nameView.setText(circle.getName());
        holder.introView.setText(circle.getIntro());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openCircle(context, circle.getId());
            }
        });
        // A null mode hides the button, and the null check keeps the comparison from unboxing
        // null.
        holder.quitButton.setVisibility(mode != null && mode == 3 ? View.VISIBLE : View.GONE);
        // The listener is set in every mode but can only be tapped when the button is visible.
        holder.quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleRepository repository = new CircleRepository();
                repository.setCallback(new ApiCallbacks.Callback() {
                    @Override
                    public void onResult(BaseObject result) {
                        // Removes by the Circle object, not by position, so the right row goes
                        // even if rows moved after binding.
                        items.remove(circle);
                        notifyDataSetChanged();
                    }
                });
                // The cast requires the adapter's context to be a BaseActivity.
                repository.quitCircle((BaseActivity) context, circle.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class CircleViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView introView;
        final Button quitButton;

        CircleViewHolder(View itemView) {
            super(itemView);
            // The three views are looked up once per holder and reused on every bind.
            nameView = itemView.findViewById(R.id.circle_item_name);
            introView = itemView.findViewById(R.id.circle_item_intro);
            quitButton = itemView.findViewById(R.id.circle_item_quit);
        }
    }
}
