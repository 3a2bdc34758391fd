package com.talvavan.utils;

import com.talvavan.entitys.CityModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CityModel> {

    @Override
    public int compare(CityModel lhs, CityModel rhs) {
        // Entries whose nameSort is "#" are placed after all the others. The rest compare by the
        // string order of nameSort, and equal ones compare as equal.
        int result = 0;
        if (lhs.getNameSort().equals(rhs.getNameSort())) {
            result = 0;
        } else if (rhs.getNameSort().equals("#")) {
            result = -1;
        } else if (lhs.getNameSort().equals("#")) {
            result = 1;
        } else {
            result = lhs.getNameSort().compareTo(rhs.getNameSort());
        }

        return result;
    }
}
