package com.zhihu.circlely.android.repository;

import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.model.Circle;

/**
 * Forwards successful results only. A failed request leaves the callback uncalled.
 */
public final class CircleRepository$8 implements RequestListener<Circle> {
    final CircleRepository repository;

    @Override
    public final void onRequestFailure(BumblebeeException bumblebeeException) {
    }

    public CircleRepository$8(CircleRepository circleRepository) {
        this.repository = circleRepository;
    }

    @Override
    public final void onRequestSuccess(Circle circle) {
        if (this.repository.callback != null) {
            this.repository.callback.onResult(circle);
        }
    }
}
