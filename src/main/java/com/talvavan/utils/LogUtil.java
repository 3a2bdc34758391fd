/*
 * Thin wrappers over the orhanobut Logger that send messages to debug level, JSON to its JSON
 * formatter and throwables to error level. Tag arguments are dropped except in the throwable
 * variant, where the tag becomes the message.
 */
package com.talvavan.utils;

import com.orhanobut.logger.Logger;

public class LogUtil {

    public static void printLog(String Tag, String msg) {
        Logger.d(msg);
    }

    public static void printLog(String msg) {
        Logger.d(msg);
    }

    public static void printJsonLog(String Tag, String msg) {
        Logger.json(msg);
    }

    public static void printLog(String Tag, Throwable throwable) {
        Logger.e(throwable, Tag);
    }
}
