package com.zhihu.circlely.android.request;

import com.zhihu.circlely.android.model.BaseObject;
import com.zhihu.circlely.android.repository.CircleRepository;

/**
 * Hands the answer of "not interested in this circle" to the repository's callback; a failure
 * hands on null.
 */
public final class NoInterestCallback extends BaseRequest<BaseObject> {
    public NoInterestCallback(CircleRepository repository) {
        super(repository);
    }
}
