package com.talvavan.utils;

public class CheckInputUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final String MONTH_DAY = "(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])";

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Chinese ID number: 15 digits, or 18 characters whose last one is the check digit (0-9 or X).
     */
    public static boolean isIdcard(String id) {
        if (id.matches("\\d{8}" + MONTH_DAY + "\\d{3}")) {
            return true;
        }
        if (!id.matches("\\d{6}(18|19|20)\\d{2}" + MONTH_DAY + "\\d{3}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
