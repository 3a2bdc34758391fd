/*
 * Converts between JSON text and objects with a single shared static Gson. Malformed JSON is
 * logged under the class name and gives null instead of throwing, so callers must check for null.
 */
package com.talvavan.http;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talvavan.utils.LogUtil;

public class ResponseEntityToModule {

    private static final String TAG = ResponseEntityToModule.class.getSimpleName();
    /**
     * Public and non-final, so callers share and can replace this one instance.
     */
    public static Gson gson;

    static {
        gson = new Gson();
    }


    public static <T> T parseJson(Class<T> clazz, String response) {
        T result = null;
        try {
            result = gson.fromJson(response, clazz);
        } catch (JsonSyntaxException e) {
            LogUtil.printLog(TAG, e.getMessage());
        }
        return result;
    }

    public static String toJson(Object object) {
        String result = null;
        try {
            result = gson.toJson(object);
        } catch (JsonSyntaxException e) {
            LogUtil.printLog(TAG, e.getMessage());
        }
        return result;
    }
}
