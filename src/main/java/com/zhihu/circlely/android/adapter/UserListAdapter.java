/*
 * Shows editors as rows with a name and a bio. In modes 5 and 6, each row also gets one action
 * button that calls the user service for circleId. In mode 5 the button removes the editor from
 * the circle and drops the row on success. In mode 6 it sends an invite and, on success, flags the
 * editor as invited, which disables and relabels the button on the next bind. setUsers replaces
 * the list and the mode together. The public circleId must be set before any button is pressed.
 * Failed requests change nothing.
 */
package com.zhihu.circlely.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.UserService;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Editor;

import java.util.ArrayList;
import java.util.List;

/**
 * User rows: name and bio. Editor management (mode 5) gives each row a remove button, the invite
 * list (mode 6) an invite button; both act on circleId.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {

    public int mode;
    public Integer circleId;

    private final Context context;
    private List<Editor> items = new ArrayList<>();
    private boolean self;

    UserListAdapter(Context context) {
        this.context = context;
    }

    public List<Editor> getItems() {
        return items;
    }

    public void setUsers(List<Editor> users, int mode) {
        // Kept by reference, so a successful removal also shrinks the caller's list.
        this.items = users;
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        final Editor editor = items.get(position);
        holder.nameView.setText(editor.getName());
        holder.bioView.setText(editor.getBio());
        holder.actionButton.setVisibility(mode == 5 || mode == 6 ? View.VISIBLE : View.GONE);
        // An invited editor's button is disabled in every mode, mode 5 included.
        holder.actionButton.setEnabled(!editor.isInvited());
        if (mode == 5) {
            holder.actionButton.setText(R.string.user_item_remove);
        } else {
            // Every mode other than 5 reaches this line, but the button is visible only in mode 6.
            holder.actionButton.setText(editor.isInvited() ? R.string.user_item_invited : R.string.user_item_invite);
        }
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a BaseActivity; any other context makes this cast throw
                // ClassCastException.
                UserService service = ((BaseActivity) context).getBumblebee().create(UserService.class);
                if (mode == 5) {
                    service.removeEditorFromCircle(circleId, editor.getId(), new RowListener() {
                        @Override
                        public void onRequestSuccess(BaseObject result) {
                            // Removes the first element equal to this editor, then redraws all
                            // rows, since the positions after it shift.
                            items.remove(editor);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    service.inviteEditorToCircle(circleId, editor.getId(), new RowListener() {
                        @Override
                        public void onRequestSuccess(BaseObject result) {
                            // Mutates the shared Editor object, so the rebind that follows shows
                            // the invited label and a disabled button.
                            editor.setInvited(true);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Supplies an empty failure handler for both requests, so each call only has to write
     * onRequestSuccess.
     */
    private abstract static class RowListener implements RequestListener<BaseObject> {
        @Override
        public void onRequestFailure(BumblebeeException e) {
        }
    }

    static final class UserViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView bioView;
        final Button actionButton;

        UserViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.user_item_name);
            bioView = itemView.findViewById(R.id.user_item_bio);
            actionButton = itemView.findViewById(R.id.user_item_action);
        }
    }
}
