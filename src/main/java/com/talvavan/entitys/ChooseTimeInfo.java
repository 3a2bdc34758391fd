package com.talvavan.entitys;

import java.util.List;

/**
 * Slot states of one day (wsSt/verifyDate). Each time reads "hour,flag"; flag "Y" means free.
 */
public class ChooseTimeInfo extends BaseEntity {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
