package com.zhihu.circlely.android;

import android.app.Application;
import android.provider.Settings;

import com.activeandroid.ActiveAndroid;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.zhihu.android.bumblebee.Bumblebee;
import com.zhihu.android.data.analytics.ZaHttpClient;
import com.zhihu.android.data.analytics.ZhihuAnalytics;
import com.zhihu.circlely.android.account.AccountManager;
import com.zhihu.circlely.android.model.User;
import com.zhihu.za.proto.Platform;
import com.zhihu.za.proto.Product;

import io.realm.Realm;

/**
 * Sets the app up at start: the local stores (ActiveAndroid, Realm), the image pipeline, the
 * analytics and the HTTP client.
 */
public class MainApplication extends Application {

    private Bumblebee bumblebee;

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
        Realm.init(this);
        // Byte buffers on the Java heap: Fresco's native memory chunks cannot load here.
        ImagePipelineFactory.initialize(ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        SimpleDraweeView.initialize(new PipelineDraweeControllerBuilderSupplier(this));
        // A debug build: logs go to the test log server (runs and tests reach it as the proxy).
        ZaHttpClient.useTestServer = true;
        ZhihuAnalytics.initialize(this, getPackageName(), Platform.Type.AndroidPhone,
                Product.Type.ZhihuDaily);
        // The logs carry this device and the signed-in account.
        ZhihuAnalytics.getInstance().setDeviceToken(Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID));
        User user = AccountManager.getCurrentUser(this);
        if (user != null) {
            ZhihuAnalytics.getInstance().setUser(String.valueOf(user.getId()),
                    AccountManager.getInstance(this).getToken(), com.zhihu.za.proto.User.Type.People);
        }
        // Every request carries the signed-in account's token, if any.
        bumblebee = new Bumblebee("debug", new HttpRequestInitializer() {
            @Override
            public void initialize(HttpRequest request) {
                String token = AccountManager.getInstance(MainApplication.this).getToken();
                if (token != null) {
                    request.getHeaders().setAuthorization("Bearer " + token);
                }
            }
        });
    }

    public Bumblebee getBumblebee() {
        return bumblebee;
    }
}
