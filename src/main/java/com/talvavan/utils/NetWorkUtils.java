/*
 * Platform network checks. One reports whether an active connection exists. The other finds the
 * device's own IPv4 address by walking its network interfaces.
 */
package com.talvavan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetWorkUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null info, which counts as not connected, and so does a network
        // that exists but has not finished connecting.
        return info != null && info.isConnected();
    }

    /**
     * The device's first non-loopback IPv4 address, or null if it has none.
     */
    public static String getLocalHostIp() {
        try {
            // Interfaces and their addresses are scanned in the order the system lists them, and
            // the first match wins; IPv6 addresses are skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // When the interfaces cannot be listed, the error is logged and the method falls
            // through to return null.
            LogUtil.printLog(e.getMessage());
        }
        return null;
    }
}
