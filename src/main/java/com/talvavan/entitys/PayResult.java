/*
 * Splits the raw payment answer at semicolons and keeps the text inside the braces of the
 * resultStatus and result items, ignoring memo and any other item; a null or empty answer leaves
 * both fields null.
 */
package com.talvavan.entitys;

import android.text.TextUtils;

/**
 * Alipay's answer, "resultStatus={9000};memo={...};result={...}". resultStatus "9000" means paid,
 * "8000" still being confirmed.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // The resultStatus test must come first because "resultStatus" also starts with "result";
        // in the other order the status would be stored in result.
        for (String item : rawResult.split(";")) {
            if (item.startsWith("resultStatus")) {
                resultStatus = getValue(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = getValue(item, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Takes the text from just after "key={" up to the item's last "}", so
        // "resultStatus={9000}" gives "9000".
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
