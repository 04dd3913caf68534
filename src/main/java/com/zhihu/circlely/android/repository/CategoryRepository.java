/*
 * Fetches the category list for a signed-in, non-anonymous user and writes it into the default
 * Realm database, rather than handing it to a callback. A failed request leaves the stored data
 * untouched. So does a body that carries an error message or has no categories.
 */
package com.zhihu.circlely.android.repository;

import android.text.TextUtils;

import com.zhihu.android.base.util.debug.ErrorReporter;
import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.CategoryService;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.model.Categories;
import com.zhihu.circlely.android.model.User;

import io.realm.Realm;
import io.realm.internal.IOException;

public final class CategoryRepository extends ApiCallbacks {
    public final void loadCategories(BaseActivity baseActivity) {
        User user = AccountManager.getCurrentUser(baseActivity);
        // No request is made for a missing or anonymous user, so the stored categories stay as
        // they were.
        if (user == null || user.isAnonymous()) {
            return;
        }
        baseActivity.getBumblebee().create(CategoryService.class).getCategories(new RequestListener<BaseObject>() {
            @Override
            public final void onRequestFailure(BumblebeeException bumblebeeException) {
            }

            @Override
            public final void onRequestSuccess(BaseObject baseObject) {
                if (baseObject != null && TextUtils.isEmpty(baseObject.getErrorMessage())) {
                    // The body is turned back into its string form and parsed again as Categories.
                    // A null parse result or a null list skips the save.
                    Categories categories = Categories.modelFromString(baseObject.toString(), Categories.class);
                    if (categories != null && categories.getCategories() != null) {
                        // Store the fetched categories in the local Realm database
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        try {
                            // Realm inserts new rows and overwrites rows whose primary key already
                            // exists, so the same list can be saved again.
                            realm.copyToRealmOrUpdate(categories.getCategories());
                            realm.commitTransaction();
                        } catch (IOException e) {
                            ErrorReporter.report(e);
                            // Cancelling closes the open transaction and discards the partial
                            // write.
                            realm.cancelTransaction();
                        }
                    }
                }
            }
        });
    }
}
