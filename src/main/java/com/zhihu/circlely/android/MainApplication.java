package com.zhihu.circlely.android;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

/**
 * Sets the app up at start: the image pipeline.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ImagePipelineFactory.initialize(this);
        SimpleDraweeView.initialize(new PipelineDraweeControllerBuilderSupplier(this));
    }
}
