/*
 * Serializes a map to a JSON string with Gson, naming LinkedHashMap as the type for the
 * conversion.
 */
package com.talvavan.utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class HashmapUtils {

    public static String hashMapToJson(HashMap Map) {
        return new Gson().toJson(Map, LinkedHashMap.class);
    }
}
