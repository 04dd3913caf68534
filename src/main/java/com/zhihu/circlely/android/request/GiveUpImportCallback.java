package com.zhihu.circlely.android.request;

import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.repository.FavoritesTask;

/**
 * Hands the answer to the task's callback, if one is set; a failure hands on null.
 */
public final class GiveUpImportCallback extends BaseRequest<BaseObject> {
    public GiveUpImportCallback(FavoritesTask task) {
        super(task);
    }
}
