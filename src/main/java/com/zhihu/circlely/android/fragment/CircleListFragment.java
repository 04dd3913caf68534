/*
 * Loads circles into a CircleListAdapter, choosing the CircleRepository call from mode, circleId
 * and userId, and pages by a time cursor from each response. A refresh replaces the adapter's
 * data; later pages are appended to its current items. A loading flag shared with the asynchronous
 * callback drops overlapping calls, and each non-null response shows or hides the empty view.
 * onDetach also clears the platform Fragment's private child fragment manager by reflection.
 */
package com.zhihu.circlely.android.fragment;

import android.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.android.base.util.debug.ErrorReporter;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.adapter.CircleListAdapter;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Circle;
import com.zhihu.circlely.android.model.Circles;
import com.zhihu.circlely.android.request.BaseRequest;
import com.zhihu.circlely.android.repository.CircleRepository;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleListFragment extends AbstractFavoriteFragment {
    RecyclerView recyclerView;

    View emptyView;

    ImageView emptyImage;

    TextView emptyText;

    public CircleListAdapter adapter;

    Integer userId;

    Integer circleId;

    Integer mode;

    LinearLayoutManager layoutManager;
    boolean atEnd;

    /**
     * Paging cursor from the last response; when null it blocks non-refresh loads.
     */
    private Integer time;
    private boolean loading;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns at once if a load is running, or if a non-refresh call has no cursor. A refresh
     * clears the cursor so the first page is requested.
     */
    final void loadData(final boolean refresh) {
        if (this.loading || (!refresh && this.time == null)) {
            return;
        }
        this.loading = true;
        if (refresh) {
            this.time = null;
        }

        CircleRepository repository = new CircleRepository();
        repository.setCallback(new BaseRequest.Callback() {
            @Override
            public void onResult(BaseObject resp) {
                Circles circles = (Circles)resp;

                // Reset before the null check, so a null response still allows the next load.
                loading = false;
                if (circles != null) {
                    time = circles.getTime();

                    // On refresh the whole Circles object goes to setData; a later page
                    // contributes only its circle list, appended in order.
                    if (refresh) {
                        adapter.setData(circles, mode);
                    } else {
                        List<Circle> list = adapter.getItems();
                        list.addAll(circles.getCircles());
                        adapter.setCircles(list, mode);
                    }

                    // A null userId shows the create-prompt image and text; any other id shows the
                    // no-circles image and text.
                    if (adapter.getItems().size() == 0) {
                        if (userId == null) {
                            emptyImage.setImageResource(R.drawable.btn_blankstate_createnewspaper);
                            emptyText.setText("点我创建日报");
                        } else {
                            emptyImage.setImageResource(R.drawable.ic_blankstate_nonewspaper);
                            emptyText.setText("还没有主题日报");
                        }
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Modes 3 and 2 both load the self or user circles from the cursor, and mode 3 adds the
        // "for"="unfollow" parameter. Mode 1 loads the circles related to circleId and passes no
        // cursor.
        if (mode != null) {
            if (mode == 3) {
                BaseActivity activity = (BaseActivity)getActivity();

                Map<String, Object> params = new HashMap<>();
                params.put("for", "unfollow");

                if (userId == null) {
                    repository.loadSelfCircles(activity, time, params);
                } else {
                    repository.loadUserCircles(activity, userId, time, params);
                }
            } else if (mode == 2) {
                BaseActivity activity = (BaseActivity)getActivity();

                Map<String, Object> params = new HashMap<>();

                if (userId == null) {
                    repository.loadSelfCircles(activity, time, params);
                } else {
                    repository.loadUserCircles(activity, userId, time, params);
                }
            } else if (mode == 1) {
                repository.loadRelatedCircles((BaseActivity)getActivity(), circleId);
            }
        } else if (circleId != null) {
            repository.loadRelatedCircles((BaseActivity)getActivity(), circleId);
        } else {
            BaseActivity activity = (BaseActivity)getActivity();
            HashMap<String, Object> params = new HashMap<>();
            if (userId == null) {
                repository.loadSelfCircles(activity, time, params);
            } else {
                repository.loadUserCircles(activity, userId, time, params);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Reflection on the framework Fragment class; if the field is missing or not
            // accessible, the exception is reported and detach still completes.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            ErrorReporter.report(e);
        } catch (IllegalAccessException e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Only mode 2 gets a screen name; it splits on whether userId is null.
     */
    @Override
    final void initScreenName() {
        if (mode != null) {
            if (mode == 2) {
                if (userId == null) {
                    screenName = "Profile_Circle";
                } else {
                    screenName = "User_Circle";
                }
            }
        }
    }
}
