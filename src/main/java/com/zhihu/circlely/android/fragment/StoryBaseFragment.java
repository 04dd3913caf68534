/*
 * Loads story lists page by page into a RecyclerView adapter, for a circle, a given user, or the
 * signed-in user's recommendations. lastTime is the paging cursor taken from each response, and
 * loading blocks overlapping next-page requests. A refresh clears the cursor and replaces the
 * list, and later pages are appended to the adapter's current list. A subclass fills the id
 * fields, adapter, views and layout manager before loadStories is called.
 */
package com.zhihu.circlely.android.fragment;

import android.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhihu.android.base.util.debug.ErrorReporter;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.adapter.StoryListAdapter;
import com.zhihu.circlely.android.api.service.StoryService;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Editor;
import com.zhihu.circlely.android.model.Stories;
import com.zhihu.circlely.android.model.Story;
import com.zhihu.circlely.android.model.User;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.StoryRequest;

import java.lang.reflect.Field;
import java.util.List;

public class StoryBaseFragment extends AbstractFavoriteFragment {

    /**
     * userId, storyId, circleId, userName and userAvatar are filled from fragment arguments by the
     * subclass.
     */
    Integer userId;

    Integer storyId;

    Integer circleId;

    String userName;

    String userAvatar;

    RecyclerView recyclerView;

    View emptyView;

    public StoryListAdapter adapter;

    public Editor editor;

    /**
     * True when neither a user nor a circle is given; passed to the adapter with each update.
     */
    boolean isGlobalFeed;

    LinearLayoutManager layoutManager;

    /**
     * Set by the subclass's scroll listener when the last row is reached.
     */
    boolean isAtBottom;

    /**
     * Cursor from the most recent response; null means the next request fetches the first page.
     */
    private Integer lastTime;

    /** A next page is on its way: no other is asked for until it is back. */
    private boolean loading;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    final void initScreenName() {
        // circleId takes precedence over userId when both are set.
        if (circleId != null) {
            // for circle
            screenName = "Circle_Article";
        } else if (userId != null) {
            // for user.
            screenName = "User_Article";
        } else {
            // profile
            screenName = "Profile_Article";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // rebind every visible row
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // Inclusive range: first 3 and last 6 rebind rows 3, 4, 5 and 6.
        for (int i = first; i < last + 1; i++) {
            adapter.notifyItemChanged(i);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets the platform Fragment's private child-manager field to null after detach; a
            // missing field or refused access is reported rather than thrown.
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
     * Loads the latest stories or other stories before the story with lastTime
     *
     * @param refresh whether refresh the stories
     */
    final void loadStories(final boolean refresh) {
        // A refresh resets the cursor and loads the first page. A non-refresh call with no cursor,
        // or while a page is loading, does nothing.
        if (refresh) {
            lastTime = null;
        }
        // && binds tighter than ||, so this reads refresh || (lastTime != null && !loading): a
        // refresh proceeds even while a page is loading, while a next-page call needs a cursor and
        // no load in flight.
        if (refresh || lastTime != null && !loading) {
            loading = true;
            StoryRequest request = new StoryRequest();
            request.setCallback(new ApiCallbacks.Callback() {
                @Override
                public final void onResult(BaseObject result) {
                    // Cleared on every result, including a null one, so the next page can be
                    // requested.
                    loading = false;
                    Stories data = (Stories) result;
                    if (null != data) {
                        // update lastTime
                        lastTime = data.getTime();
                        // refresh the list, or append more rows to existing list
                        if (refresh) {
                            adapter.updateStories(data.getStories(), isGlobalFeed, circleId);
                        } else {
                            List<Story> existingStories = adapter.getStories();
                            // The new page is appended to the adapter's current list, and that
                            // list is handed back to the adapter.
                            existingStories.addAll(data.getStories());
                            adapter.updateStories(existingStories, isGlobalFeed, circleId);
                        }
                        // The empty view follows the adapter's list size after each update, so it
                        // shows only when the list has no stories.
                        if (adapter.getStories().size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // Circle stories take priority; the cursor is passed as is, null on a refresh.
            if (circleId != null) {
                request.requestCircleStories((BaseActivity) getActivity(), circleId, lastTime);
            } else {
                BaseActivity activity = (BaseActivity) getActivity();
                if (userId == null) {
                    // stories recommended by the signed-in user
                    User user = AccountManager.getCurrentUser(activity);
                    // With no user, or an anonymous one, no request is sent.
                    if (user != null && !user.isAnonymous()) {
                        StoryService service = activity.getBumblebee().create(StoryService.class);
                        // A null cursor selects the first-page call, and otherwise the next page
                        // after lastTime is requested.
                        if (lastTime == null) {
                            service.getRecommendersOfSelf(request.new RecommendersOfSelfCallback());
                        } else {
                            service.getMoreRecommendersOfSelf(lastTime, request.new MoreRecommendersOfSelfCallback());
                        }
                    }
                } else {
                    StoryService service = activity.getBumblebee().create(StoryService.class);
                    if (lastTime == null) {
                        service.getRecommendersOfUser(userId, request.new RecommendersOfUserCallback());
                    } else {
                        service.getMoreRecommendersOfUser(userId, lastTime, request.new MoreRecommendersOfUserCallback());
                    }
                }
            }
        }
    }

}
