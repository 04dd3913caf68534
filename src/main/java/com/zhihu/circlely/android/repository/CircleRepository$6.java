package com.zhihu.circlely.android.repository;

import android.app.ProgressDialog;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.Circle;

/**
 * Dismisses the dialog on both outcomes. On success the callback runs first and the dialog closes
 * afterwards.
 */
public final class CircleRepository$6 implements RequestListener<Circle> {
    final CircleRepository repository;
    final ProgressDialog dialog;

    public CircleRepository$6(CircleRepository circleRepository, ProgressDialog progressDialog) {
        this.repository = circleRepository;
        this.dialog = progressDialog;
    }

    @Override
    public final void onRequestSuccess(Circle circle) {
        if (this.repository.callback != null) {
            this.repository.callback.onResult(circle);
        }
        this.dialog.dismiss();
    }

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
        this.dialog.dismiss();
    }
}
