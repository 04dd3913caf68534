package com.zhihu.circlely.android.request;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.FavoriteImportInfo;
import com.zhihu.circlely.android.repository.FavoritesTask;

/**
 * Hands the import info to the task; a failure's body is handed on too, so its message is shown.
 */
public final class ImportInfoCallback extends BaseRequest<FavoriteImportInfo> {
    public ImportInfoCallback(FavoritesTask task) {
        super(task);
    }

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
        onRequestSuccess(BaseObject.modelFromString(bumblebeeException.getContent(), FavoriteImportInfo.class));
    }
}
