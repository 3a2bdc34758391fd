/*
 * Runs once at process start. It initializes the map SDK, publishes the application and its
 * context through statics, records the display size, builds the shared loading dialog, starts push
 * setup and configures logging. Other classes read these statics directly, so they hold their
 * defaults or null until onCreate has run.
 */
package com.talvavan;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager;

import com.baidu.mapapi.SDKInitializer;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.talvavan.base.BaseActivity;
import com.talvavan.utils.JPushManager;
import com.talvavan.views.LoadingDialog;

/**
 * Application
 */
@SuppressWarnings("ALL")
public class TalvaVanApplication extends Application {
    /**
     * Debug Loggin Flag
     */
    protected static final boolean LOG = false;
    private static TalvaVanApplication mAppApplication;

    /**
     * Application Context
     */
    public static Context mContext;

    /**
     * 屏幕高度
     */
    public static int mScreenHeight = 800;

    /**
     * 屏幕宽度
     */
    public static int mScreenWidth = 480;

    @Override
    public void onCreate() {
        super.onCreate();
        // 在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
        SDKInitializer.initialize(this);
        mAppApplication = this;
        // Set before every call below that takes mContext. App.scanImg also checks this field for
        // null.
        mContext = getApplicationContext();
        // Replaces the 480 by 800 defaults with the real display size in pixels.
        mScreenWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
        mScreenHeight = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
        // A single loading dialog is built on the application context and stored in a BaseActivity
        // static. Every screen shows and dismisses this same instance.
        BaseActivity.lodingDialog = LoadingDialog.showLoadingMessage(
                mContext,
                null,
                true, 1);

        JPushManager.newInstence(mContext).initJPush();
        Logger.init()
                .setMethodOffset(1);
        // Runs after the offset setup, so logging ends at level NONE.
        Logger.init().setLogLevel(LogLevel.NONE);
    }

    /**
     * Returns null if called before onCreate has stored the instance.
     */
    public static TalvaVanApplication getApp() {
        return mAppApplication;
    }
}
