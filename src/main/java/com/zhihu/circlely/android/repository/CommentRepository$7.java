package com.zhihu.circlely.android.repository;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.CommentLikes;

/**
 * Forwards successful like lists only. Failures are dropped without reaching the callback.
 */
public final class CommentRepository$7 implements RequestListener<CommentLikes> {
    final CommentRepository repository;

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
    }

    public CommentRepository$7(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public final void onRequestSuccess(CommentLikes commentLikes) {
        if (this.repository.callback != null) {
            this.repository.callback.onResult(commentLikes);
        }
    }
}
