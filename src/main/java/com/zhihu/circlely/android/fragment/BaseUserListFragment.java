/*
 * Loads followers (mode 1), followees (mode 2) or the mode 3 followee list into a UserListAdapter
 * and pages it. Modes 1 and 2 page by a time cursor taken from each response, while mode 3 pages
 * by a page number that a refresh sets to 1 and each response advances. loadData(true) runs once
 * the views are bound, and loadData(false) runs from the scroll listener at the end of the list. A
 * loading flag shared with the asynchronous callback drops calls made while a request is in
 * flight. Analytics screen names come from the mode and from whether userId is null.
 */
package com.zhihu.circlely.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.adapter.UserListAdapter;
import com.zhihu.circlely.android.analytics.Analytics;
import com.zhihu.circlely.android.api.service.UserService;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Editor;
import com.zhihu.circlely.android.model.Editors;
import com.zhihu.circlely.android.request.BaseRequest;
import com.zhihu.circlely.android.repository.UserListCallback;
import com.zhihu.circlely.android.repository.UserListRequest;
import com.zhihu.circlely.android.view.ActivityBus;
import com.zhihu.circlely.android.view.ActivityBusProvider;

import java.util.List;

public class BaseUserListFragment extends AbstractFavoriteFragment {

    RecyclerView recyclerView;

    View emptyView;

    TextView emptyText;

    // 1: followers, 2: followees, 3: Zhihu followees
    Integer mode;

    Integer userId;

    UserListAdapter adapter;

    private Integer time;

    /**
     * Page number, used only in mode 3.
     */
    private Integer page;

    LinearLayoutManager layoutManager;

    boolean atEnd;
    private boolean loading;

    private ActivityBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a BaseActivity, or this cast throws ClassCastException.
        eventBus = ActivityBusProvider.getInstance((BaseActivity) getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        // TextUtils.isEmpty treats null and "" alike, so a screen with no assigned name is not
        // tracked; initScreenName assigns none for mode 3.
        if (!TextUtils.isEmpty(getScreenName())) {
            Analytics.trackScreen(getScreenName());
        }
    }

    @Override
    final void initScreenName() {
        // A null userId goes with the self variants of the requests in loadData, so the names
        // split into Profile_ (null userId) and User_ (any id).
        if (mode == 2) {
            if (userId == null) {
                screenName = "Profile_Followee";
            } else {
                screenName = "User_Followee";
            }
        } else if (mode == 1) {
            if (userId == null) {
                screenName = "Profile_Follower";
            } else {
                screenName = "User_Follower";
            }
        }
    }

    /**
     * In modes 1 and 2, a refresh clears the time cursor, and a non-refresh call with a null
     * cursor returns at once. Mode 3 ignores time: a refresh sets page to 1, and a non-refresh
     * call requests the current page.
     */
    final void loadData(final boolean refresh) {
        if (!loading) {
            loading = true;

            if (mode != 3) {
                if (!refresh && time == null) {
                    loading = false;
                    return;
                } else if (refresh) {
                    time = null;
                }
            } else if (refresh) {
                page = 1;
            }

            final UserListRequest request = new UserListRequest();
            request.setCallback(new BaseRequest.Callback() {
                @Override
                public void onResult(BaseObject resp) {
                    Editors editors = (Editors)resp;
                    if (editors != null) {
                        List<Editor> users;
                        // On refresh the response's list becomes the adapter's list directly;
                        // otherwise the page is appended to the adapter's current items.
                        if (refresh) {
                            users = editors.getUsers();
                        } else {
                            users = adapter.getItems();
                            users.addAll(editors.getUsers());
                        }
                        adapter.setUsers(users, mode);

                        // Only modes 1 and 2 show the empty view. In mode 1 the text changes only
                        // for a null userId, so another user's empty follower list keeps the
                        // layout's own text.
                        if (adapter.getItems().size() == 0) {
                            if (mode == 1) {
                                if (userId == null) {
                                    emptyText.setText("分享内容 获得关注");
                                }
                                emptyView.setVisibility(View.VISIBLE);
                            } else if (mode == 2) {
                                emptyText.setText("还没有关注");
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }

                        // page++ unboxes the Integer, so a refresh must have set it first.
                        // Example: a refresh requests page 1, its response moves page to 2, and
                        // the next scroll asks for page 2.
                        if (mode != 3) {
                            time = editors.getTime();
                        } else {
                            page++;
                        }
                    }
                    // Reset whether or not resp is null.
                    loading = false;
                }
            });
            // Mode 2 passes userId, possibly null, straight to loadFollowees; mode 1 picks the
            // self request when userId is null.
            if (mode == 2) {
                request.loadFollowees((BaseActivity) getActivity(), userId, time);
            } else if (mode == 1) {
                BaseActivity activity = (BaseActivity) getActivity();
                if (userId == null) {
                    request.loadSelfFollowers(activity, time);
                } else {
                    request.loadFollowers(activity, userId, time);
                }
            } else if (mode == 3) {
                // Mode 3 goes through UserService, and UserListCallback feeds the result into the
                // request's callback above.
                UserService service = ((BaseActivity) getActivity()).getBumblebee().create(UserService.class);
                service.getZhihuFollowees(page, new UserListCallback(request));
            }
        }
    }

}
