package com.zhihu.circlely.android;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import io.realm.Realm;

/**
 * Sets the app up at start: the local stores (ActiveAndroid, Realm) and the image pipeline.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
        Realm.init(this);
        ImagePipelineFactory.initialize(this);
        SimpleDraweeView.initialize(new PipelineDraweeControllerBuilderSupplier(this));
    }
}
