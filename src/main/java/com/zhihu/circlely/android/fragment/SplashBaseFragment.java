/*
 * Chooses which splash image and caption to show and plays the splash animation over them. A
 * stored JSON splash model is parsed and its creatives are scanned from the end. The first image
 * creative whose start time has passed and whose URL passes validation has its URL and text saved
 * to default preferences. A bitmap is then loaded; with none, the bundled splash drawable and text
 * are shown. The image and text views are bound by a subclass before onActivityCreated runs.
 */
package com.zhihu.circlely.android.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.model.Splash;
import com.zhihu.circlely.android.model.SplashCreative;
import com.zhihu.circlely.android.progress.SplashUtils;

import java.util.List;
import java.util.ListIterator;

public class SplashBaseFragment extends AbstractFavoriteFragment {

    public android.view.animation.Animation splashAnimation;
    ImageView splashImageView;
    TextView splashTextView;
    Space navigationBarSpace;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Loaded at attach time, so the animation exists by the time onActivityCreated starts it.
        splashAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.splash);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        // An absent key reads as empty and leaves splash null, skipping creative selection
        // entirely.
        String splashModel = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("preferences_splash_model", "");
        Splash splash;
        if (TextUtils.isEmpty(splashModel)) {
            splash = null;
        } else {
            splash = Splash.modelFromString(splashModel, Splash.class);
        }
        if (splash != null) {
            long currentTime = System.currentTimeMillis();
            // Milliseconds become whole seconds before each creative's start time is compared;
            // e.g. with now 300 and creatives started at 100 and 500, the scan from the end skips
            // 500 and takes 100.
            currentTime /= 1000;
            List<SplashCreative> splashCreatives = splash.getCreatives();
            // walk from the last creative and take the first image creative that has started and has a usable url

            ListIterator<SplashCreative> reversedListIterator = splashCreatives.listIterator(splashCreatives.size());
            while (reversedListIterator.hasPrevious()) {
                SplashCreative splashCreative = reversedListIterator.previous();
                if (splashCreative.getType() == 0 && currentTime >= splashCreative.getStartTime()
                        && SplashUtils.isCreativeUrlValid(splashCreative.getUrl())) {
                    String url = splashCreative.getUrl();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    // The image URL is written only when it differs; the caption below is written
                    // for every chosen creative.
                    if (!preferences.getString("preferences_splash_image", "").equals(url)) {
                        preferences.edit().putString("preferences_splash_image", url).apply();
                    }
                    PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            .putString("preferences_splash_text", splashCreative.getText()).apply();
                    break;
                }
            }
        }

        // A null bitmap selects the bundled drawable and string below.
        Bitmap splashBitmap = SplashUtils.loadSplashBitmap(getActivity());
        try {
            if (splashBitmap != null) {
                splashImageView.setImageBitmap(splashBitmap);
                String splashText = PreferenceManager.getDefaultSharedPreferences(getActivity())
                        .getString("preferences_splash_text", "");
                // A missing caption shows as an empty string.
                splashTextView.setText(TextUtils.isEmpty(splashText) ? "" : splashText);
            } else {
                splashImageView.setImageResource(R.drawable.splash);
                splashTextView.setText(R.string.splash_text);
            }
        } catch (OutOfMemoryError e) {
            // An out-of-memory error while setting the image is swallowed after a collection
            // request, and the animation still starts on whatever the view holds.
            System.gc();
        }
        splashImageView.startAnimation(splashAnimation);


    }
}
