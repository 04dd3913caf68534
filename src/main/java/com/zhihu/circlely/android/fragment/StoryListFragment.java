/*
 * Shows a scrolling story list for a circle, a user, or the global feed, and asks for the next
 * page when scrolling stops at the bottom. onCreate reads the builder's arguments into the base
 * class's fields and creates the adapter before the base onCreate runs. onViewCreated fires this
 * fragment's notifier, which runs onViewChanged. That method binds the RecyclerView and empty
 * view, attaches the shared layout manager and the paging scroll listener, and starts the first
 * load. The builder writes the argument keys that onCreate reads back.
 */
package com.zhihu.circlely.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.adapter.StoryAdapterFactory;
import com.zhihu.circlely.android.view.ListItemDecoration;

public final class StoryListFragment extends StoryBaseFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each field is set only when its key is present, so ids left out of the builder stay
        // null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("userAvatar")) {
                userAvatar = arguments.getString("userAvatar");
            }
            if (arguments.containsKey("storyId")) {
                storyId = (Integer) arguments.getSerializable("storyId");
            }
            if (arguments.containsKey("circleId")) {
                circleId = (Integer) arguments.getSerializable("circleId");
            }
            if (arguments.containsKey("userName")) {
                userName = arguments.getString("userName");
            }
            if (arguments.containsKey("userId")) {
                userId = (Integer) arguments.getSerializable("userId");
            }
        }
        // Created before super.onCreate, so the adapter exists before the list view is bound.
        adapter = StoryAdapterFactory.create(getActivity());
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_story_list, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();

    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static StoryListFragmentBuilder builder() {
        return new StoryListFragmentBuilder();
    }

    @Override
    public final void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        recyclerView = (RecyclerView) finder.findViewById(R.id.story_list_listview);
        emptyView = finder.findViewById(R.id.story_list_empty);
        // Kept in a field because onResume in the base class and the scroll listener below both
        // query it.
        layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListItemDecoration(getActivity()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A next page is requested only once scrolling settles and the last recorded
                // position was the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isAtBottom) {
                        loadStories(false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // E.g. 5 attached children starting at position 15 in a 20-item list gives 5 + 15
                // == 20, so the list counts as at the bottom.
                isAtBottom = (visibleItemCount + pastVisibleItems) == totalItemCount;

            }
        });
        // Refresh load: clears the cursor and fetches the first page.
        super.loadStories(true);
        // With neither a user nor a circle, the list is the global feed.
        if (null == userId && null == circleId) {
            // global feed
            isGlobalFeed = true;
        }
    }

    /**
     * Builder for the userAvatar, userName, userId and circleId arguments. build returns a StoryListFragment
     * carrying them.
     */
    public static final class StoryListFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<StoryListFragmentBuilder, StoryBaseFragment> {

        /**
         * Each key written here matches a key that onCreate reads back.
         */
        public StoryListFragmentBuilder withUserAvatar(String userAvatar) {
            args.putString("userAvatar", userAvatar);
            return this;
        }

        public StoryListFragmentBuilder withUserName(String userName) {
            args.putString("userName", userName);
            return this;
        }

        public StoryListFragmentBuilder withUserId(Integer userId) {
            args.putSerializable("userId", userId);
            return this;
        }

        public StoryListFragmentBuilder withCircleId(Integer circleId) {
            args.putSerializable("circleId", circleId);
            return this;
        }

        @Override
        public StoryBaseFragment build() {
            StoryListFragment fragment = new StoryListFragment();
            // Arguments are attached before the fragment is returned, so onCreate can read them.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
