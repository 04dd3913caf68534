/*
 * Binds the circle editor screen through the AndroidAnnotations view API. Arguments set by the
 * Builder are read in onCreate, and onCreateView inflates the layout. onViewCreated then fires
 * onViewChanged, which binds the views, wires the RecyclerView and starts the first load.
 * findViewById searches only the inflated content view, so it returns null before onCreateView and
 * after onDestroyView.
 */
package com.zhihu.circlely.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.adapter.UserListAdapterProvider;
import com.zhihu.circlely.android.view.DividerItemDecoration;
import com.zhihu.circlely.android.view.HeaderView;
import com.zhihu.circlely.android.view.HeaderViewFactory;
import com.zhihu.circlely.android.widget.RecyclerViewWithHeader;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CircleEditorFragment extends BaseCircleEditorFragment implements HasViews, OnViewChangedListener {
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in so the listener registration attaches to it. The
        // previous notifier is restored once super.onCreate has run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("circleId")) {
                // Values are stored as Serializable, and a missing key leaves the field null.
                // onViewChanged unboxes mode, and unboxes self when mode is 4, so the Builder must
                // supply them.
                circleId = (Integer) arguments.getSerializable("circleId");
            }
            if (arguments.containsKey("mode")) {
                mode = (Integer) arguments.getSerializable("mode");
            }
            if (arguments.containsKey("self")) {
                self = (Boolean) arguments.getSerializable("self");
            }
        }
        // The adapter is set before super.onCreate and before any view callback that uses it.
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
        // The superclass may supply a view; fragment_circle_editor is inflated only when it
        // returns null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_circle_editor, container, false);
        }
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared so findViewById returns null once the view hierarchy is gone.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView is already set here, which onViewChanged's lookups depend on.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        emptyView = hasViews.findViewById(R.id.circle_editor_list_empty);
        recyclerView = (RecyclerViewWithHeader) hasViews.findViewById(R.id.circle_editor_listview);

        // The adapter gets the circle id before it is attached to the list.
        adapter.circleId = circleId;

        layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        recyclerView.setAdapter(adapter);

        // The invite header appears only for the editors list (mode 4) when self is true; tapping
        // it opens the invite list (mode 6).
        if (mode == 4 && self) {
            HeaderView headerView = HeaderViewFactory.build(getActivity());
            headerView.setOnClickListener(new InviteClickListener(this));
            recyclerView.addHeaderView(headerView);
        }
        recyclerView.addOnScrollListener(new CircleEditorScrollListener(this));
        // The first load runs after the adapter and layout manager are in place, because the
        // response callback and the scroll listener use them.
        super.loadData(true);
    }

    /**
     * Collects arguments in a Bundle and returns the concrete subclass typed as its base, for
     * example builder().circleId(12).mode(4).self(true).build().
     */
    public static final class Builder extends FragmentBuilder<Builder, BaseCircleEditorFragment> {
        public final BaseCircleEditorFragment build() {
            CircleEditorFragment fragment = new CircleEditorFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public final Builder circleId(Integer circleId) {
            args.putSerializable("circleId", circleId);
            return this;
        }

        public final Builder mode(Integer mode) {
            args.putSerializable("mode", mode);
            return this;
        }

        public final Builder self(Boolean self) {
            args.putSerializable("self", self);
            return this;
        }
    }
}
