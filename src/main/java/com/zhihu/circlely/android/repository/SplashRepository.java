package com.zhihu.circlely.android.repository;

import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.SplashService;

/**
 * SplashRepository$1 receives an instance of it.
 */
public final class SplashRepository {
    /**
     * Fetches the splash for the next start: SplashRepository$1 stores it and prefetches its images.
     */
    public final void fetchSplash(BaseActivity baseActivity) {
        baseActivity.getBumblebee().create(SplashService.class).getSplash(new SplashRepository$1(this, baseActivity));
    }
}
