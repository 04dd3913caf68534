package com.zhihu.circlely.android.repository;

import android.text.TextUtils;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.progress.ToastUtils;

/**
 * An error message in the body is shown as a toast, yet the body is still forwarded. Receivers
 * must check it themselves, unlike CommentRepository$5 and $6.
 */
public final class CommentRepository$4 implements RequestListener<BaseObject> {
    final CommentRepository repository;
    final BaseActivity activity;

    public CommentRepository$4(CommentRepository commentRepository, BaseActivity baseActivity) {
        this.repository = commentRepository;
        this.activity = baseActivity;
    }

    @Override
    public final void onRequestSuccess(BaseObject baseObject) {
        if (!TextUtils.isEmpty(baseObject.getErrorMessage())) {
            ToastUtils.show(this.activity, baseObject.getErrorMessage());
        }
        if (this.repository.callback != null) {
            this.repository.callback.onResult(baseObject);
        }
    }

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
    }
}
