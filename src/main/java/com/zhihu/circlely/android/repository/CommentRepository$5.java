package com.zhihu.circlely.android.repository;

import android.text.TextUtils;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.model.CommentLike;
import com.zhihu.circlely.android.progress.ToastUtils;

/**
 * The callback gets a like result only when the body has no error message. Otherwise only the
 * toast appears, and request failures produce nothing.
 */
public final class CommentRepository$5 implements RequestListener<CommentLike> {
    final CommentRepository repository;
    final BaseActivity activity;

    public CommentRepository$5(CommentRepository commentRepository, BaseActivity baseActivity) {
        this.repository = commentRepository;
        this.activity = baseActivity;
    }

    @Override
    public final void onRequestSuccess(CommentLike commentLike) {
        if (!TextUtils.isEmpty(commentLike.getErrorMessage())) {
            ToastUtils.show(this.activity, commentLike.getErrorMessage());
        } else if (this.repository.callback != null) {
            this.repository.callback.onResult(commentLike);
        }
    }

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
    }
}
