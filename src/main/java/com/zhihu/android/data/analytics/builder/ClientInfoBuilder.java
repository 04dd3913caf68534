/*
 * Builds the client part of each entry's base info. Platform, product and app id are fixed at
 * construction, while the version is read from the package manager on every build.
 */
package com.zhihu.android.data.analytics.builder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zhihu.za.proto.ClientInfo;
import com.zhihu.za.proto.Platform;
import com.zhihu.za.proto.Product;

public final class ClientInfoBuilder {
    private final Context context;
    private final Platform.Type platform;
    private final Product.Type product;
    private final String appId;

    public ClientInfoBuilder(Context context, Platform.Type platform, Product.Type product,
                             String appId) {
        this.context = context;
        this.platform = platform;
        this.product = product;
        this.appId = appId;
    }

    /**
     * The app id goes in as the source; the version comes from the package, when it can be read.
     */
    public ClientInfo build() {
        ClientInfo.Builder builder = new ClientInfo.Builder()
                .platform(platform).product(product).source(appId);

        try {
            // Flags 0 asks for no extra package data; only versionName and versionCode are used.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            builder.version_name(info.versionName).version_code(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the trace is printed and the info goes out
            // without a version.
            e.printStackTrace();
        }

        return builder.build();
    }
}
