/*
 * Pages through the signed-in user's favorite stories into the adapter. loadFavorites registers a
 * result callback on a FavoritesTask, then sends either the first-page or the next-page request,
 * chosen by the lastTime cursor. The callback clears the loading flag and stores the new cursor.
 * It then replaces or extends the adapter's stories, and shows the empty view only when there are
 * no stories and the result is not importable. The subclass binds the views and triggers loads;
 * atListEnd is written by its scroll listener.
 */
package com.zhihu.circlely.android.fragment;

import android.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhihu.android.base.util.debug.ErrorReporter;
import com.zhihu.circlely.android.adapter.FavoritesAdapter;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.FavoriteService;
import com.zhihu.circlely.android.repository.ApiCallbacks;
import com.zhihu.circlely.android.repository.FavoritesTask;
import com.zhihu.circlely.android.request.FetchFavoritesCallback;
import com.zhihu.circlely.android.request.FetchMoreFavoritesCallback;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Favorites;
import com.zhihu.circlely.android.model.Story;
import com.zhihu.circlely.android.model.User;

import java.lang.reflect.Field;
import java.util.List;

public class FavoriteListFragmentBase extends AbstractFavoriteFragment {

    RecyclerView recyclerView;

    View emptyView;

    LinearLayoutManager layoutManager;

    FavoritesAdapter adapter;

    /**
     * Set by the subclass's scroll listener when the last item is in view.
     */
    boolean atListEnd;

    /**
     * Paging cursor taken from the last result; null means no page has been loaded yet or a
     * refresh is starting, and selects the first-page request.
     */
    private Integer lastTime = null;

    /** A next page is on its way: no other is asked for until it is back. */
    private boolean loading;

    @Override
    final void initScreenName() {
        screenName = "Profile_Favorite";
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the private child fragment manager through reflection.
        try {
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
     * refresh=true clears the cursor and loads the first page. refresh=false loads the next page
     * only when a cursor exists and no page is loading, and otherwise does nothing.
     */
    final void loadFavorites(final boolean refresh) {
        if (refresh) {
            lastTime = null;
        }
        // Example: after a refresh returns, lastTime holds a cursor and loading is false, so a
        // scroll to the end passes; while that next page is in flight, loading blocks a second
        // request.
        if (refresh || lastTime != null && !loading) {
            loading = true;
            FavoritesTask task = new FavoritesTask();
            // The callback is registered before the request is sent; the Fetch callbacks below
            // deliver the server reply through this task.
            task.execute(new ApiCallbacks.Callback<BaseObject>() {
                @Override
                public void onResult(BaseObject object) {
                    loading = false;
                    Favorites result = (Favorites) object;
                    if (result != null) {
                        lastTime = result.getLastTime();
                        if (refresh) {
                            adapter.showStories(result.getStoryList(), result.isImportable());
                        } else {
                            List<Story> stories = adapter.getStories();
                            // New stories are appended to the current list and set back, so
                            // earlier pages stay in place.
                            stories.addAll(result.getStoryList());
                            adapter.setStories(stories);
                        }

                        // Example: zero stories and not importable shows the empty view; an
                        // importable result hides it even with no stories.
                        if (result.isImportable() || adapter.getStories().size() != 0) {
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            BaseActivity context = (BaseActivity) getActivity();
            // Favorites are only requested for a signed-in, non-anonymous user.
            User user = AccountManager.getCurrentUser(context);
            if (user != null && !user.isAnonymous()) {
                FavoriteService service = context.getBumblebee().create(FavoriteService.class);
                // A refresh arrives here with lastTime null and asks for the first page; otherwise
                // the stored cursor fetches the page after it.
                if (lastTime == null) {
                    service.getFavorites(new FetchFavoritesCallback(task));
                } else {
                    service.getMoreFavorites(lastTime, new FetchMoreFavoritesCallback(task));
                }
            }
        }
    }

}
