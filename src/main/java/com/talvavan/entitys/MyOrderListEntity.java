/*
 * Holds a list of order summaries three levels deep: the outer object keeps a count and a
 * DataEntity, DataEntity keeps a List of OrderListEntity, and each OrderListEntity holds one
 * order's values behind setters and getters. A reader goes through getData, then getOrderList,
 * then iterates, and each step can yield null when its setter was never called. count is stored
 * beside the list rather than derived from it, so nothing keeps it equal to the list's size.
 */
package com.talvavan.entitys;

import java.util.List;

public class MyOrderListEntity extends BaseEntity{

    private DataEntity data;
    /**
     * count is an int that defaults to 0 and changes only through setCount; a list of five orders
     * with count never set still reports 0.
     */
    private int count;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataEntity getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing MyOrderListEntity and is
     * created from outside as outer.new DataEntity().
     */
    public class DataEntity {
        private List<OrderListEntity> orderList;

        /**
         * Stores the caller's List reference itself rather than a copy, so later changes to that
         * list show through getOrderList, and passing null makes getOrderList return null.
         */
        public void setOrderList(List<OrderListEntity> orderList) {
            this.orderList = orderList;
        }

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        /**
         * Nested inside the non-static DataEntity, so creating one needs a DataEntity instance,
         * which in turn needs a MyOrderListEntity.
         */
        public class OrderListEntity {

            private String order_number;
            private String student_id;
            /**
             * Unlike the String money fields in MyOrderDetailEntity, order_money here is a float
             * and order_time a long, while tj_money stays a String; values move between the two
             * entities only through conversion by the caller.
             */
            private float order_money;
            private String pay_account;
            private long order_time;
            private int is_pick;
            private String car_type;
            private int order_category;
            private String coach_id;
            private String training_field;
            private String coach_no;
            private String tj_money;
            private int state;
            private int category;
            private String order_id;
            private int order_type;
            private int order_hours;
            private String coach_name;
            private String remark;

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public void setStudent_id(String student_id) {
                this.student_id = student_id;
            }

            /**
             * Stores the float as given; a float cannot hold most decimal amounts exactly, so
             * 0.1f, for example, is stored as a nearby binary value.
             */
            public void setOrder_money(float order_money) {
                this.order_money = order_money;
            }

            public void setPay_account(String pay_account) {
                this.pay_account = pay_account;
            }

            /**
             * order_time is a long with no unit conversion here; it reads 0 when never set.
             */
            public void setOrder_time(long order_time) {
                this.order_time = order_time;
            }

            public void setIs_pick(int is_pick) {
                this.is_pick = is_pick;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            public void setOrder_category(int order_category) {
                this.order_category = order_category;
            }

            public void setCoach_id(String coach_id) {
                this.coach_id = coach_id;
            }

            public void setTraining_field(String training_field) {
                this.training_field = training_field;
            }

            public void setCoach_no(String coach_no) {
                this.coach_no = coach_no;
            }

            public void setTj_money(String tj_money) {
                this.tj_money = tj_money;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public void setOrder_hours(int order_hours) {
                this.order_hours = order_hours;
            }

            public void setCoach_name(String coach_name) {
                this.coach_name = coach_name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getStudent_id() {
                return student_id;
            }

            /**
             * Returns 0.0f when setOrder_money was never called.
             */
            public float getOrder_money() {
                return order_money;
            }

            public String getPay_account() {
                return pay_account;
            }

            public long getOrder_time() {
                return order_time;
            }

            public int getIs_pick() {
                return is_pick;
            }

            public String getCar_type() {
                return car_type;
            }

            public int getOrder_category() {
                return order_category;
            }

            public String getCoach_id() {
                return coach_id;
            }

            public String getTraining_field() {
                return training_field;
            }

            public String getCoach_no() {
                return coach_no;
            }

            public String getTj_money() {
                return tj_money;
            }

            public int getState() {
                return state;
            }

            public int getCategory() {
                return category;
            }

            public String getOrder_id() {
                return order_id;
            }

            public int getOrder_type() {
                return order_type;
            }

            public int getOrder_hours() {
                return order_hours;
            }

            public String getCoach_name() {
                return coach_name;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
