/*
 * Requests splash data for a later start and acts only on a successful reply. A reply with
 * creatives is saved as a string in the default shared preferences, and the images it names are
 * prefetched into the image pipeline's disk cache. A reply without creatives shows the default
 * splash instead. A failed request does nothing. Neither class keeps any state beyond the
 * references set in the listener's constructor.
 */
package com.zhihu.circlely.android.repository;

import android.net.Uri;
import android.preference.PreferenceManager;

import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zhihu.android.bumblebee.exception.BumblebeeException;
import com.zhihu.android.bumblebee.listener.RequestListener;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.circlely.android.api.service.SplashService;
import com.zhihu.circlely.android.model.Splash;
import com.zhihu.circlely.android.model.SplashCreative;
import com.zhihu.circlely.android.progress.SplashUtils;

import java.util.List;
import java.util.ListIterator;

/**
 * SplashListener receives an instance of it.
 */
public final class SplashRepository {
    /**
     * Fetches the splash for the next start: SplashListener stores it and prefetches its images.
     */
    public final void fetchSplash(BaseActivity baseActivity) {
        baseActivity.getBumblebee().create(SplashService.class).getSplash(new SplashListener(this, baseActivity));
    }

    public static final class SplashListener implements RequestListener<Splash> {
        final SplashRepository repository;
        final BaseActivity activity;

        public SplashListener(SplashRepository splashRepository, BaseActivity baseActivity) {
            this.repository = splashRepository;
            this.activity = baseActivity;
        }

        @Override
        public final void onRequestSuccess(Splash splash) {
            // A null splash, a null list and an empty list all show the default splash and leave
            // any stored model in place.
            if (splash == null || splash.getCreatives() == null || splash.getCreatives().size() == 0) {
                SplashUtils.showDefaultSplash(this.activity);
                return;
            }
            // The model is saved with apply, which updates memory at once and writes to disk
            // asynchronously.
            PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString("preferences_splash_model", splash.toString()).apply();
            List<SplashCreative> creatives = splash.getCreatives();
            // The iterator starts past the end, so with 3 creatives previous() yields indices 2,
            // 1, 0.
            ListIterator<SplashCreative> listIterator = creatives.listIterator(creatives.size());
            // Walk the creatives from last to first and hand the image ones to the image pipeline
            while (listIterator.hasPrevious()) {
                SplashCreative splashCreative = listIterator.previous();
                // Only creatives whose type is 0 are prefetched; all others are skipped.
                if (splashCreative.getType() == 0) {
                    // The null second argument is the image pipeline's caller context. The
                    // returned data source is not kept.
                    ImagePipelineFactory.getInstance().getImagePipeline()
                            .prefetchToDiskCache(ImageRequestBuilder.newBuilderWithSource(Uri.parse(splashCreative.getUrl())).build(), null);
                }
            }
        }

        /**
         * A failed fetch does nothing, so any splash stored earlier stays in preferences.
         */
        @Override
        public final void onRequestFailure(BumblebeeException bumblebeeException) {
        }
    }
}
