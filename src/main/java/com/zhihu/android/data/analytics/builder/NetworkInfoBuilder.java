/*
 * Reports the kind of network the device is on when an entry is built, reading the active
 * connection from the system connectivity service each time.
 */
package com.zhihu.android.data.analytics.builder;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zhihu.za.proto.NetworkInfo;

public final class NetworkInfoBuilder {
    /**
     * The type of the active network: None without one, Other for a kind not listed.
     */
    public NetworkInfo build(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = cm.getActiveNetworkInfo();
        NetworkInfo.NetworkType type;

        // A network that exists but is not connected yet, such as one still connecting, also
        // counts as None.
        if (active == null || !active.isConnected()) {
            type = NetworkInfo.NetworkType.None;
        } else {
            switch (active.getType()) {
                case ConnectivityManager.TYPE_WIFI: type = NetworkInfo.NetworkType.Wifi; break;
                case ConnectivityManager.TYPE_MOBILE: type = NetworkInfo.NetworkType.Cellular; break;
                case ConnectivityManager.TYPE_BLUETOOTH: type = NetworkInfo.NetworkType.Bluetooth; break;
                case ConnectivityManager.TYPE_ETHERNET: type = NetworkInfo.NetworkType.Ethernet; break;
                case ConnectivityManager.TYPE_WIMAX: type = NetworkInfo.NetworkType.Wimax; break;
                // Any other platform type, e.g. a VPN, becomes Other rather than failing.
                default: type = NetworkInfo.NetworkType.Other; break;
            }
        }

        return new NetworkInfo.Builder().type(type).build();
    }
}
