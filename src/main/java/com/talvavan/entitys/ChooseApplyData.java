/*
 * Wraps a list of entries, each pairing an int bm_days with a String bm_days_str; the outer
 * toString prints the list, which in turn calls each entry's own toString.
 */
package com.talvavan.entitys;

import java.util.List;

public class ChooseApplyData extends BaseEntity{
    private List<DataEntity> data;

    @Override
    public String toString() {
        // A null data prints as "data=null"; otherwise List.toString renders the entries in order,
        // comma-separated inside brackets.
        return "ChooseApplyData{" +
                "data=" + data +
                '}';
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int bm_days;
        private String bm_days_str;

        public String getBm_days_str() {
            return bm_days_str;
        }

        public void setBm_days_str(String bm_days_str) {
            this.bm_days_str = bm_days_str;
        }

        public void setBm_days(int bm_days) {
            this.bm_days = bm_days;
        }

        public int getBm_days() {
            return bm_days;
        }

        @Override
        public String toString() {
            // Prints only bm_days; bm_days_str does not appear in this text.
            return "DataEntity{" +
                    "bm_days=" + bm_days +
                    '}';
        }
    }
}
