/*
 * Maps the JSON of one page of the order list into plain objects that are read only through
 * getters. data wraps a list of orders, and each order is a flat record. Field names are the JSON
 * keys, so a field renamed in Java no longer receives its value.
 */
package com.talvavan.entitys;

import java.util.List;

/**
 * One page of orders (wsSt/newOrderAllList) as the order list screen reads it.
 */
public class MyOrderListEntity2 extends BaseEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<OrderListEntity> orderList;

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        public static class OrderListEntity {
            private String order_id;
            /** 1 学车, 2 练车, 3 报名, 4 考试 */
            private int order_type;
            /** create_time, start_time and end_time are epoch milliseconds as text. */
            private String create_time;
            /**
             * Start and end times are stored as text in the same way as create_time, so display
             * code parses them as long values before formatting, for example with
             * DateUtil.MS2strData.
             */
            private String start_time;
            private String end_time;
            private String car_type;
            private int state;
            private int category;
            private int bm_days;
            private String area_name;

            public String getOrder_id() {
                return order_id;
            }

            public int getOrder_type() {
                return order_type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getCar_type() {
                return car_type;
            }

            public int getState() {
                return state;
            }

            public int getCategory() {
                return category;
            }

            public int getBm_days() {
                return bm_days;
            }

            public String getArea_name() {
                return area_name;
            }
        }
    }
}
