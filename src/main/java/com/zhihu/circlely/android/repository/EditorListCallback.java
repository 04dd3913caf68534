package com.zhihu.circlely.android.repository;

/**
 * Hands a circle's editor list to the request's callback.
 */
public final class EditorListCallback extends UserListCallback {
    public EditorListCallback(UserListRequest request) {
        super(request);
    }
}
