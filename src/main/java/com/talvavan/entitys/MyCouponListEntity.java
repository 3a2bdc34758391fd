/*
 * Wraps the coupon records under data.couponsRecordList. Each record gives its validity window,
 * amount, a use flag, a time flag and the business it applies to, all read through getters.
 */
package com.talvavan.entitys;

import java.util.List;

/**
 * The user's coupons (wsSt/newuseCouponsRecordList).
 */
public class MyCouponListEntity extends BaseEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Nothing here supplies a default list when the server sends none.
         */
        private List<CouponsRecordListEntity> couponsRecordList;

        public List<CouponsRecordListEntity> getCouponsRecordList() {
            return couponsRecordList;
        }

        public static class CouponsRecordListEntity {
            /**
             * Start and end times stay strings as sent; nothing here parses or compares them.
             */
            private String start_time;
            private String end_time;
            /**
             * Whole amounts only, as an int.
             */
            private int coupons_money;
            /** 0: used or expired */
            private int use;
            /** -1 expired, 0 no time limit, 1 new, 2 expiring soon, 3 no flag */
            private int use_time;
            /** 1 报名券, 2 考试券, 3 学车券, 4 练车券, 5 通用券 */
            private int business_type;

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getCoupons_money() {
                return coupons_money;
            }

            public int getUse() {
                return use;
            }

            public int getUse_time() {
                return use_time;
            }

            public int getBusiness_type() {
                return business_type;
            }
        }
    }
}
