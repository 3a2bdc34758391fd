/*
 * Overview: Gzip compression and decompression of byte data held in memory, reached through a
 * shared instance that is created lazily. compressData returns the gzip bytes of an array.
 * unCompressData inflates a stream's buffered bytes into a new in-memory stream.
 * unCompressDataFile inflates them into PathUtil's fixed temp file instead, replacing any earlier
 * file. IOExceptions are logged rather than thrown, so callers get partial or empty output, or a
 * null path, instead of an exception.
 */
package com.talvavan.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZipManager {
    private static GZipManager mGZipManager;

    private GZipManager(){

    }

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static GZipManager GZipManagerApp() {
        if (mGZipManager == null) {
            mGZipManager = new GZipManager();
        }
        return mGZipManager;
    }

    public byte[] compressData(byte[] data){
        ByteArrayOutputStream tempBaos = new ByteArrayOutputStream();
        ByteArrayInputStream temoBais = new ByteArrayInputStream(data);

        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(tempBaos);
            // Input is copied in 3072-byte chunks; for example, 7000 bytes give writes of 3072,
            // 3072 and 856.
            byte[] bs = new byte[1024 * 3];
            int n;
            while ((n = temoBais.read(bs)) != -1) {
                gzip.write(bs, 0, n);
            }
            // finish writes the gzip trailer, without which the output would not be a complete
            // gzip stream.
            gzip.finish();
        } catch (IOException e) {
            LogUtil.printLog("GZipManager", e);
        } finally {
            try {
                gzip.close();
            } catch (IOException e) {
                LogUtil.printLog("GZipManager", e);
            }
        }
        // The bytes are read only after gzip has been closed, so every compressed byte has been
        // flushed into tempBaos.
        byte[] compressData = tempBaos.toByteArray();
        if (tempBaos != null) {
            try {
                tempBaos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return compressData;
    }

    public ByteArrayOutputStream unCompressData(ByteArrayOutputStream baos) {
        ByteArrayOutputStream tempBaos = new ByteArrayOutputStream();
        GZIPInputStream gzip = null;

        try {
            // The stream's bytes are inflated from a copy made by toByteArray, so the caller's
            // stream is left unchanged.
            gzip = new GZIPInputStream(new ByteArrayInputStream(
                    baos.toByteArray()));
            byte[] buff = new byte[1024 * 3];
            int n;
            while ((n = gzip.read(buff)) != -1) {
                tempBaos.write(buff, 0, n);
            }
        } catch (IOException e) {
            LogUtil.printLog("GZipManager", e);
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    LogUtil.printLog("GZipManager", e);
                }
            }
        }
        // Always a new stream, never null; it is empty when nothing could be inflated.
        return tempBaos;
    }

    public String unCompressDataFile(ByteArrayOutputStream baos) {
        String path = null;
        File file = new File(PathUtil.mTempSaveFile);
        // The earlier temp file is removed and recreated, so the file holds only this call's
        // output.
        if (file.exists()) {
            file.delete();
        }
        GZIPInputStream gzip = null;
        FileOutputStream fos = null;
        try {
            // createNewFile throws when the TalvaVan directory is absent; PathUtil.checkPath
            // creates that directory.
            file.createNewFile();
            fos = new FileOutputStream(file);
            gzip = new GZIPInputStream(
                    new ByteArrayInputStream(baos.toByteArray()));
            // A larger 102400-byte buffer is used for writing to the file.
            byte[] buff = new byte[1024 * 100];
            int n;
            while ((n = gzip.read(buff)) != -1) {
                fos.write(buff, 0, n);
            }
            // only a fully written file yields its path
            path = PathUtil.mTempSaveFile;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (gzip != null) {
                    gzip.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null whenever any IOException occurred before the copy loop ended.
        return path;
    }

}
