package com.zhihu.circlely.android.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.BaseActivity;
import com.zhihu.android.base.util.debug.ErrorReporter;

import java.io.IOException;
import java.io.InputStream;

/**
 * The splash image: which creative urls can be used, the stored image, and the bundled default.
 */
public final class SplashUtils {

    private SplashUtils() {
    }

    public static boolean isCreativeUrlValid(String url) {
        return !TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url);
    }

    /**
     * Decodes the stored splash image from the image pipeline's disk cache, where the splash
     * prefetch put it; null when there is none or it is not cached yet.
     */
    public static Bitmap loadSplashBitmap(Context context) {
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString("preferences_splash_image", "");
        if (!isCreativeUrlValid(url)) {
            return null;
        }
        BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(new SimpleCacheKey(url));
        if (resource == null) {
            return null;
        }
        try (InputStream stream = resource.openStream()) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    /**
     * Shows the bundled splash image and text in the splash the activity shows, if any.
     */
    public static void showDefaultSplash(BaseActivity activity) {
        ImageView imageView = activity.findViewById(R.id.splash);
        TextView textView = activity.findViewById(R.id.text);
        if (imageView != null && textView != null) {
            imageView.setImageResource(R.drawable.splash);
            textView.setText(R.string.splash_text);
        }
    }
}
