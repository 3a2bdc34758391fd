package com.talvavan.utils;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Splits at every occurrence of the literal separator, e.g. "07:00-09:00" at "-".
     */
    public static String[] split(String str, String separator) {
        return str.split(Pattern.quote(separator));
    }
}
