package com.zhihu.circlely.android.repository;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.CommentReplies;

/**
 * Forwards successful reply lists only. Failures are dropped without reaching the callback.
 */
public final class CommentRepository$8 implements RequestListener<CommentReplies> {
    final CommentRepository repository;

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
    }

    public CommentRepository$8(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public final void onRequestSuccess(CommentReplies commentReplies) {
        if (this.repository.callback != null) {
            this.repository.callback.onResult(commentReplies);
        }
    }
}
