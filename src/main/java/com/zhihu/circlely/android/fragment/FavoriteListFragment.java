/*
 * Concrete favorites list fragment. onCreate builds the adapter before the base onCreate runs, and
 * onCreateView inflates the favorite list layout. Once the view exists, onViewChanged finds the
 * empty view and RecyclerView and calls bindFavoriteListViews. That method attaches a linear
 * layout manager and the adapter. It installs a scroll listener that sets atListEnd and asks for
 * the next page when scrolling stops at the end, then requests the first page. findViewById
 * returns null outside the span between onCreateView and onDestroyView.
 */
package com.zhihu.circlely.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.adapter.FavoritesAdapterFactory;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoriteListFragment extends FavoriteListFragmentBase implements HasViews, OnViewChangedListener {

    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter exists before any view is bound, so bindFavoriteListViews can hand it
        // straight to the RecyclerView.
        initFavoriteListAdapter();
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The favorite list layout is inflated only if the superclass supplies no view.
        contentView = super.onCreateView(inflater, container, bundle);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_favorite_list, container, false);
        }
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static ArgumentsBuilder builder() {
        return new ArgumentsBuilder();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        emptyView = hasViews.findViewById(R.id.favorite_list_empty);
        recyclerView = (RecyclerView) hasViews.findViewById(R.id.favorite_list_listview);
        // Called after both fields are set, because bindFavoriteListViews dereferences
        // recyclerView.
        bindFavoriteListViews();
    }

    final void initFavoriteListAdapter() {
        adapter = FavoritesAdapterFactory.create(this.getActivity());
    }

    final void bindFavoriteListViews() {
        layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Example: 5 visible children starting at position 15 of 20 items gives 5 + 15 ==
                // 20, so the last item is in view. With no items, the first visible position is -1
                // and the sum is -1, so the flag stays false.
                atListEnd = visibleItemCount + pastVisibleItems == totalItemCount;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is requested only once scrolling comes to rest at the end, not on
                // every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (atListEnd) {
                        loadFavorites(false);
                    }
                }
            }
        });

        // refresh=true resets the paging cursor and loads the first page as soon as the views are
        // bound.
        loadFavorites(true);
    }

    public static final class ArgumentsBuilder extends FragmentBuilder<ArgumentsBuilder, FavoriteListFragmentBase> {
        public final FavoriteListFragmentBase build() {
            FavoriteListFragment fragment = new FavoriteListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

}
