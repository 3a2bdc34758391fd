/*
 * Checks PinyinComparator on CityModel nameSort values: letters compare alphabetically, "#" sorts
 * after a letter whichever side it is on, and two "#" entries compare equal.
 */
package com.talvavan.utils;

import com.talvavan.entitys.CityModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J2's city list order: by letter, "#" last, and two "#" cities alike. */
public class PinyinComparatorTest {

    /**
     * Only nameSort is set; every other field keeps its default.
     */
    private static CityModel city(String nameSort) {
        CityModel c = new CityModel();
        c.setNameSort(nameSort);
        return c;
    }

    @Test
    public void lettersFirstAndHashLast() {
        PinyinComparator order = new PinyinComparator();
        assertTrue(order.compare(city("B"), city("G")) < 0);
        assertTrue(order.compare(city("#"), city("B")) > 0);
        assertTrue(order.compare(city("B"), city("#")) < 0);
        assertEquals(0, order.compare(city("#"), city("#")));
    }
}
