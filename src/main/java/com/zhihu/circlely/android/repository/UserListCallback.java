package com.zhihu.circlely.android.repository;

import com.zhihu.circlely.android.model.Editors;
import com.zhihu.circlely.android.request.BaseRequest;

/**
 * Hands a user list to the request's callback.
 */
public class UserListCallback extends BaseRequest<Editors> {
    public UserListCallback(UserListRequest request) {
        super(request);
    }
}
