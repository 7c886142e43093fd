package com.tencent.qcloud.tuiplayer.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.content.ContextCompat;

// 网络工具
public class NetworkUtils {

    /**
     * Determines the availability of network connections.
     *
     * @param context The context of the application
     * @return if have network connection
     */
    public static boolean isNetworkAvailable(Context context) {
        // Without the network-state permission, or without a connectivity service, this reports
        // the network as available rather than blocking playback.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // A connecting network also counts as available.
            return info != null && info.isConnectedOrConnecting();
        }
        return true;
    }

    /**
     * Determines whether the URL is an http or https URL
     *
     * @return true if valid
     */
    public static boolean isValidUrl(String url) {
        if (url == null) {
            return false;
        }

        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null)
            return false;

        // Scheme compared case-insensitively; any other scheme, including file or rtmp, is
        // rejected.
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
                return true;
            default:
                return false;
        }
    }
}
