package com.zhihu.circlely.android.request;

import com.zhihu.circlely.android.model.Favorites;
import com.zhihu.circlely.android.repository.FavoritesTask;

/**
 * Hands the answer to the task's callback, if one is set; a failure hands on null.
 */
public final class FetchFavoritesCallback extends BaseRequest<Favorites> {
    public FetchFavoritesCallback(FavoritesTask task) {
        super(task);
    }
}
