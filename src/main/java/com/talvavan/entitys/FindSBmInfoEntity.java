/*
 * Wraps the saved registration under data: name, card_number, area code and name, and sex. All of
 * these are read-only once parsed.
 */
package com.talvavan.entitys;

/**
 * The user's saved registration for a car type (wsSt/findSBmInfo). sex 0 is woman.
 */
public class FindSBmInfoEntity extends BaseEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        private String area_name;
        private String card_number;
        private String area_code;
        /**
         * An int code; values other than 0 are not interpreted in this class.
         */
        private int sex;

        public String getName() {
            return name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getArea_code() {
            return area_code;
        }

        public int getSex() {
            return sex;
        }
    }
}
