package com.zhihu.circlely.android.request;

import com.zhihu.circlely.android.model.Favorites;
import com.zhihu.circlely.android.repository.FavoritesTask;

/**
 * Hands the answer to the task's callback, if one is set; a failure hands on null.
 */
public final class FetchMoreFavoritesCallback extends BaseRequest<Favorites> {
    public FetchMoreFavoritesCallback(FavoritesTask task) {
        super(task);
    }
}
