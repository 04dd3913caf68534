/*
 * Loads a circle's user list into a UserListAdapter and pages it, choosing the request by mode.
 * Mode 6 pages followees through UserListRequest, mode 4 fetches the circle's editors in a single
 * call, and mode 7 pages the circle's members. The subclass calls loadData(true) once its views
 * are bound, and the scroll listener calls loadData(false) when the list reaches its end. The
 * loading flag and the time cursor are shared with the asynchronous callback, so overlapping loads
 * are dropped and each page continues from the cursor that the last response returned.
 */
package com.zhihu.circlely.android.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.adapter.UserListAdapter;
import com.zhihu.circlely.android.api.service.UserService;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Editor;
import com.zhihu.circlely.android.model.Editors;
import com.zhihu.circlely.android.request.BaseRequest;
import com.zhihu.circlely.android.repository.EditorListCallback;
import com.zhihu.circlely.android.repository.UserListRequest;
import com.zhihu.circlely.android.widget.RecyclerViewWithHeader;

import java.util.List;

public class BaseCircleEditorFragment extends AbstractFavoriteFragment {

    RecyclerViewWithHeader recyclerView;

    View emptyView;

    UserListAdapter adapter;

    Integer circleId;

    // 4: editors, 5: editor management, 6: invite, 7: members
    Integer mode;

    Boolean self;

    LinearLayoutManager layoutManager;

    /**
     * Paging cursor from the last response; null means either nothing is loaded yet or no further
     * page exists, and in both cases it blocks loadData(false).
     */
    private Integer time;

    /**
     * Written by CircleEditorScrollListener on every scroll when the last item is visible; read
     * when scrolling stops.
     */
    boolean atEnd;
    /**
     * Blocks overlapping requests; reset by the response callback or by the early return below.
     */
    private boolean loading;

    /**
     * refresh=true clears the cursor and restarts from the first page; refresh=false continues
     * from time. Example: a first page returns time 1200, so a scroll-to-end call asks for the
     * page after 1200; if that response carries a null time, the next scroll does nothing.
     */
    final void loadData(final boolean refresh) {
        if (!loading) {
            loading = true;

            // loading must be reset before returning, or every later call would be ignored.
            if (!refresh && time == null) {
                loading = false;
                return;
            } else if (refresh) {
                time = null;
            }

            final UserListRequest request = new UserListRequest();
            request.setCallback(new BaseRequest.Callback() {
                @Override
                public void onResult(BaseObject resp) {
                    Editors editors = (Editors)resp;
                    if (editors != null) {

                        // Stored before the list is updated, so the next scroll load uses this
                        // page's cursor.
                        time = editors.getTime();


                        if (mode == 6) {
                            getActionBar().setTitle(R.string.title_circle_invite);

                            // Appends to the adapter's current list, clearing it first on refresh,
                            // so pages build up in arrival order.
                            List<Editor> users = adapter.getItems();
                            if (refresh) {
                                users.clear();
                            }
                            users.addAll(editors.getUsers());
                            adapter.setUsers(users, mode);

                            if (adapter.getItems().size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else if (mode == 4) {
                            // Editors replace the list wholesale, and the title shows their count.
                            adapter.setUsers(editors.getEditors(), mode);
                            getActionBar().setTitle(getString(R.string.title_circle_editors,
                                            editors.getEditors().size()));
                        } else if (mode == 7) {
                            List<Editor> users = adapter.getItems();
                            if (refresh) {
                                users.clear();
                            }
                            users.addAll(editors.getMembers());
                            adapter.setUsers(users, mode);

                            if (adapter.getItems().size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Reset even when resp is null, so a null response does not block later loads.
                    loading = false;
                }
            });
            // Every branch delivers an Editors object to the callback above. Modes 4 and 7 route
            // the service result through EditorListCallback into the same request, and mode 6
            // passes null as the user id.
            if (mode == 6) {
                request.loadFollowees((BaseActivity) getActivity(), null, time);
            } else if (mode == 4) {
                UserService userService = ((BaseActivity) getActivity())
                        .getBumblebee().create(UserService.class);
                userService.getEditorsOfCircle(circleId,
                        new EditorListCallback(request));
            } else if (mode == 7) {
                UserService userService = ((BaseActivity) getActivity())
                        .getBumblebee().create(UserService.class);
                // A null cursor asks for the first page of members; otherwise the request asks for
                // the page after time.
                if (time == null) {
                    userService.getMembersOfCircle(circleId, new EditorListCallback(request));
                } else {
                    userService.getMoreMembersOfCircle(circleId, time, new EditorListCallback(request));
                }
            }
        }
    }

    /**
     * Changes only the title and the adapter's mode, without reloading. The mode 4 title counts
     * the adapter's current items rather than a fresh response.
     */
    public final void setMode(int mode) {
        if (mode == 4) {
            getActionBar().setTitle(getString(R.string.title_circle_editors,
                            adapter.getItemCount()));
        } else if (mode == 5) {
            getActionBar().setTitle(R.string.title_circle_editors_manage);
        }

        adapter.mode = mode;
        adapter.notifyDataSetChanged();
    }
}
