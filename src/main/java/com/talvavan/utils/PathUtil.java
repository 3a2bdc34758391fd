/*
 * Holds fixed paths under a TalvaVan folder on external storage and can create that folder. All
 * paths are built once, when the class loads. checkPath must run before files are written there,
 * such as GZipManager's temp file. checkSDCardStatus reports whether external storage is mounted.
 */
package com.talvavan.utils;

import android.os.Environment;

import java.io.File;

public class PathUtil {
    private static PathUtil mInstance = null;
    public static final String SDCARD_DATA_PATH = Environment.getExternalStorageDirectory()
            + "/" + "TalvaVan/";

    public static final String mTempSaveFile = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/" + "TalvaVan/" + "tempdata123.t";

    /**
     * SDCARD_DATA_PATH already ends with "/", so the result reads like ".../TalvaVan//Image/", and
     * File treats the doubled separator as one.
     */
    public static final String IMG_UPLOAD_SAVE_PATH = SDCARD_DATA_PATH
            + "/Image/";

    public static final String IMG_UPLOAD_TEMP_PATH = SDCARD_DATA_PATH
            + "/Image/temp/";

    public static final String IMG_AVATAR_PATH = SDCARD_DATA_PATH + "/Avatar/";

    public static PathUtil getInstance() {
        if (mInstance == null) {
            mInstance = new PathUtil();
        }
        return mInstance;
    }

    public void checkPath() {
        checkDirExists(SDCARD_DATA_PATH);
    }

    private void checkDirExists(String dirPath) {
        File temp = new File(dirPath);
        if (!temp.exists()) {
            // mkdirs also creates any missing parent directories, and its boolean result is not
            // checked.
            temp.mkdirs();
        }
    }

    public static boolean checkSDCardStatus() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }
}
