/*
 * Reports whether the device currently has a usable internet connection. From API 23 the active
 * network's capabilities are checked. On older releases the deprecated NetworkInfo state is used.
 * Any missing service, network or capabilities object yields false.
 */
package com.zensania.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import checks.Preconditions;

/**
 * ابزار بررسی اتصال اینترنت.
 */
public final class NetworkUtil {

    public static final NetworkUtil INSTANCE = new NetworkUtil();

    private NetworkUtil() {}

    public final boolean isConnected(Context context) {
        Preconditions.checkParameter(context, "context");
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The instanceof test also covers a null service.
        if (!(service instanceof ConnectivityManager)) return false;
        ConnectivityManager cm = (ConnectivityManager) service;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            if (network == null) return false;
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps == null) return false;
            // Both capabilities are required, so a network that claims internet but has not been
            // validated by the system, such as one behind a captive portal, reports false.
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }

        // Pre-M path: only the connected flag of the active network is checked.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

}
