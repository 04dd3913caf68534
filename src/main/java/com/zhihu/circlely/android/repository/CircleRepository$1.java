package com.zhihu.circlely.android.repository;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.Circle;

/**
 * Forwards successes. On failure it parses the error body as a Circle and forwards that as well,
 * so receivers get a result on both paths and must check it for an error.
 */
public final class CircleRepository$1 implements RequestListener<Circle> {
    final CircleRepository repository;

    public CircleRepository$1(CircleRepository circleRepository) {
        this.repository = circleRepository;
    }

    @Override
    public final void onRequestSuccess(Circle circle) {
        if (this.repository.callback != null) {
            this.repository.callback.onResult(circle);
        }
    }

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
        if (this.repository.callback != null) {
            this.repository.callback.onResult(Circle.modelFromString(bumblebeeException.getContent(), Circle.class));
        }
    }
}
