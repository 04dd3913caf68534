package com.zhihu.circlely.android.repository;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.BaseObject;

/**
 * Forwards the success body unchanged, including any error message in it. Failures are dropped.
 */
public final class CommentRepository$3 implements RequestListener<BaseObject> {
    final CommentRepository repository;

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
    }

    public CommentRepository$3(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public final void onRequestSuccess(BaseObject baseObject) {
        if (this.repository.callback != null) {
            this.repository.callback.onResult(baseObject);
        }
    }
}
