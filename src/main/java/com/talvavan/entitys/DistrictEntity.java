/*
 * Holds a list of areas under data.allCountry, each with an AREA_NAME string and an int area_code.
 * Unlike the other wrappers here, it does not extend BaseEntity, so it inherits nothing besides
 * Object's members.
 */
package com.talvavan.entitys;

import java.util.List;

public class DistrictEntity {

    private DataEntity data;
    public void setData(DataEntity data) {
        this.data = data;
    }
    public DataEntity getData() {
        return data;
    }
    /**
     * DataEntity and AllCountryEntity are both non-static inner classes, so each instance needs an
     * enclosing instance to be created.
     */
    public  class DataEntity {
        private List<AllCountryEntity> allCountry;
        public void setAllCountry(List<AllCountryEntity> allCountry) {
            this.allCountry = allCountry;
        }
        public List<AllCountryEntity> getAllCountry() {
            return allCountry;
        }
        public class AllCountryEntity {
            /**
             * The field keeps its upper-case name, and its accessors follow it as setAREA_NAME and
             * getAREA_NAME.
             */
            private String AREA_NAME;
            private int area_code;
            public void setAREA_NAME(String AREA_NAME) {
                this.AREA_NAME = AREA_NAME;
            }
            public void setArea_code(int area_code) {
                this.area_code = area_code;
            }
            public String getAREA_NAME() {
                return AREA_NAME;
            }
            public int getArea_code() {
                return area_code;
            }
        }
    }
}
