/*
 * Holds process-wide static state that screens share: storage paths, the server base address, and
 * the logged-in user's record and id. It also has a helper that asks the system media scanner to
 * index a file. The user fields are plain statics with setters and stay null until a caller stores
 * a value.
 */
package com.talvavan;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.talvavan.entitys.LoginEntity;

import java.io.File;

public class App {

    public static String pathSD = Environment.getExternalStorageDirectory() + "/KMXC";
    public static String pathAPK = pathSD + "/APK/";
    public static int WeChatType = 9999999;

    public static LoginEntity.DataEntity.ResultEntity mUserInfo = null;
    public static String mUserid = null;
    public static int mAreaCode = -1;

    public App() {
    }

    public static String getWebServiceAddress() {
        return "http://" + IP + "/sktWs/";
    }

    public static String getCommonAddress() {
        return "http://" + System.getProperty("talvavan.server", "203.0.113.10:8081") + "/sktWs/";
    }

    public static String IP = System.getProperty("talvavan.server", "203.0.113.10:8081");

    public static LoginEntity.DataEntity.ResultEntity getmUserInfo() {
        return mUserInfo;
    }

    public static void setmUserInfo(LoginEntity.DataEntity.ResultEntity mUserInfo) {
        App.mUserInfo = mUserInfo;
    }

    public static String getmUserid() {
        return mUserid;
    }

    public static void setmUserid(String mUserid) {
        App.mUserid = mUserid;
    }

    /**
     * Does nothing until TalvaVanApplication.onCreate has set mContext. After that it broadcasts a
     * scan request for the path's file: URI so the media store picks up the file.
     */
    public static void scanImg(String path) {
        if (TalvaVanApplication.mContext == null) {
            return;
        }

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        mediaScanIntent.setData(contentUri);
        TalvaVanApplication.mContext.sendBroadcast(mediaScanIntent);
    }
}
