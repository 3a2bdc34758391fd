package com.talvavan.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Push registration: the user id is the alias, so the server can push to one user.
 */
public class JPushManager {
    private Context context;

    private JPushManager(Context context) {
        this.context = context;
    }

    public static JPushManager newInstence(Context context) {
        return new JPushManager(context);
    }

    public void initJPush() {
        JPushInterface.init(context);
    }

    /**
     * An empty tag sets no tag.
     */
    public void setAliasAndTags(String alias, String tag) {
        Set<String> tags = new HashSet<>();
        if (!TextUtils.isEmpty(tag)) {
            tags.add(tag);
        }
        JPushInterface.setAliasAndTags(context, alias, tags, null);
        JPushInterface.resumePush(context);
    }

    public void stopJPush() {
        JPushInterface.stopPush(context);
    }
}
