package com.zhihu.circlely.android.repository;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.Circle;

/**
 * Forwards successful results only. Failures are swallowed, so the callback never hears about
 * them.
 */
public final class CircleRepository$11 implements RequestListener<Circle> {
    final CircleRepository repository;

    public CircleRepository$11(CircleRepository circleRepository) {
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
    }
}
