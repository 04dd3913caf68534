package com.zhihu.circlely.android.repository;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.Comments;

/**
 * Forwards successful comment lists only. Failures are dropped, so the callback gets no empty or
 * error result.
 */
public final class CommentRepository$10 implements RequestListener<Comments> {
    final CommentRepository repository;

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
    }

    public CommentRepository$10(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public final void onRequestSuccess(Comments comments) {
        if (this.repository.callback != null) {
            this.repository.callback.onResult(comments);
        }
    }
}
