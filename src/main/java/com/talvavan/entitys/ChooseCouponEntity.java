/*
 * Carries one DataEntity that holds a list of records, each a flat set of fields with setters and
 * getters. Besides its stored fields, each record keeps an isCheck flag that starts false and
 * changes only through setIsCheck, so a caller can flag individual records while holding the list.
 * Callers read through getData, then getCouponsRecordList, then the per-record getters, and any
 * step yields null if it was never set.
 */
package com.talvavan.entitys;

import java.util.List;

public class ChooseCouponEntity extends BaseEntity{
    private DataEntity data;
    public void setData(DataEntity data) {
        this.data = data;
    }
    public DataEntity getData() {
        return data;
    }
    public static class DataEntity {
        private List<CouponsRecordListEntity> couponsRecordList;

        public void setCouponsRecordList(List<CouponsRecordListEntity> couponsRecordList) {
            this.couponsRecordList = couponsRecordList;
        }

        public List<CouponsRecordListEntity> getCouponsRecordList() {
            return couponsRecordList;
        }

        /**
         * Static nested at every level, so records can be created without any of the wrapper
         * objects.
         */
        public static class CouponsRecordListEntity {
            /**
             * This is the only field with an explicit initial value. Under JavaBeans naming the
             * getter isCheck() maps to a property called check, while setIsCheck maps to one
             * called isCheck, so keep both names in mind when renaming.
             */
            private boolean isCheck = false;
            public boolean isCheck() {
                return isCheck;
            }
            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
            private Object page;
            private Object row;
            private String id;
            private String coupons_id;
            private int receive_event;
            private int receive_type;
            private String receive_id;
            /**
             * receive_time is a long, so it can hold values past the int range; this class does
             * not define its unit.
             */
            private long receive_time;
            /**
             * coupons_money is a float, which keeps about seven significant decimal digits and
             * stores most decimal fractions only approximately; for example, 0.1f is held as the
             * nearest binary value.
             */
            private float coupons_money;
            private int state;
            /**
             * use_time and use_event are typed Object, so their values come back exactly as stored
             * and uncast.
             */
            private Object use_time;
            private Object use_event;

            public void setPage(Object page) {
                this.page = page;
            }

            public void setRow(Object row) {
                this.row = row;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCoupons_id(String coupons_id) {
                this.coupons_id = coupons_id;
            }

            public void setReceive_event(int receive_event) {
                this.receive_event = receive_event;
            }

            public void setReceive_type(int receive_type) {
                this.receive_type = receive_type;
            }

            public void setReceive_id(String receive_id) {
                this.receive_id = receive_id;
            }

            public void setReceive_time(long receive_time) {
                this.receive_time = receive_time;
            }

            public void setCoupons_money(float coupons_money) {
                this.coupons_money = coupons_money;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setUse_time(Object use_time) {
                this.use_time = use_time;
            }

            public void setUse_event(Object use_event) {
                this.use_event = use_event;
            }

            public Object getPage() {
                return page;
            }

            public Object getRow() {
                return row;
            }

            public String getId() {
                return id;
            }

            public String getCoupons_id() {
                return coupons_id;
            }

            public int getReceive_event() {
                return receive_event;
            }

            public int getReceive_type() {
                return receive_type;
            }

            public String getReceive_id() {
                return receive_id;
            }

            public long getReceive_time() {
                return receive_time;
            }

            public float getCoupons_money() {
                return coupons_money;
            }

            public int getState() {
                return state;
            }

            public Object getUse_time() {
                return use_time;
            }

            public Object getUse_event() {
                return use_event;
            }
        }
    }
}
