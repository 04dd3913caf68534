/*
 * Binds the user list screen through the AndroidAnnotations view API. onCreate reads mode and
 * userId, onCreateView inflates fragment_user_list, and onViewChanged binds the views, configures
 * the adapter and starts the first load. findViewById searches only the inflated view, so it
 * returns null before onCreateView and after onDestroyView.
 */
package com.zhihu.circlely.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.adapter.UserListAdapterProvider;
import com.zhihu.circlely.android.view.DividerItemDecoration;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserListFragment extends BaseUserListFragment implements HasViews, OnViewChangedListener {
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notifier swap routes the listener registration to this fragment's notifier; the
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("mode")) {
                // mode must be supplied, because onViewChanged and loadData unbox it; a missing
                // userId stays null and selects the self requests.
                mode = (Integer) arguments.getSerializable("mode");
            }
            if (arguments.containsKey("userId")) {
                userId = (Integer) arguments.getSerializable("userId");
            }
        }
        // The adapter must exist before onViewChanged attaches it and loadData fills it.
        adapter = UserListAdapterProvider.getInstance(getActivity());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_user_list is inflated only when the superclass supplies no view.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_user_list, container, false);
        }
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared so findViewById returns null after the view is destroyed.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        emptyView = hasViews.findViewById(R.id.users_list_empty);
        recyclerView = (RecyclerView) hasViews.findViewById(R.id.users_listview);
        emptyText = (TextView) hasViews.findViewById(R.id.users_list_empty_text);

        layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        // The self flag is true only for the followee list (mode 2) with a null userId, and it is
        // set before the adapter is attached.
        adapter.setSelf(mode == 2 && userId == null);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new UserListScrollListener(this));
        // The first load starts after the layout manager, adapter and scroll listener are in
        // place.
        super.loadData(true);
    }

    /**
     * Example: builder().mode(1).userId(42).build() yields a follower list for user 42.
     */
    public static final class Builder extends FragmentBuilder<Builder, BaseUserListFragment> {
        public final BaseUserListFragment build() {
            UserListFragment fragment = new UserListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public final Builder mode(Integer mode) {
            args.putSerializable("mode", mode);
            return this;
        }

        public final Builder userId(Integer userId) {
            args.putSerializable("userId", userId);
            return this;
        }
    }
}
