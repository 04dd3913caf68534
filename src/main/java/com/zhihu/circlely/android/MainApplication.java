package com.zhihu.circlely.android;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.zhihu.android.data.analytics.ZaHttpClient;
import com.zhihu.android.data.analytics.ZhihuAnalytics;
import com.zhihu.za.proto.Platform;
import com.zhihu.za.proto.Product;

import io.realm.Realm;

/**
 * Sets the app up at start: the local stores (ActiveAndroid, Realm), the image pipeline and the
 * analytics.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
        Realm.init(this);
        ImagePipelineFactory.initialize(this);
        SimpleDraweeView.initialize(new PipelineDraweeControllerBuilderSupplier(this));
        // A debug build: logs go to the test log server (runs and tests reach it as the proxy).
        ZaHttpClient.useTestServer = true;
        ZhihuAnalytics.initialize(this, getPackageName(), Platform.Type.AndroidPhone,
                Product.Type.ZhihuDaily);
    }
}
