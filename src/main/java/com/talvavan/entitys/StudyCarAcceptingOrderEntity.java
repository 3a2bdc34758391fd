/*
 * Holds one order's values in a DataEntity behind the data field, each value stored by a plain
 * setter and returned by its getter. Compared with the other order entities, the numeric types
 * differ: order_money is a double, level and level_bf are floats, order_time is a long and
 * area_code an int, while order_number stays a String. Nothing is validated or converted, so unset
 * numbers read 0 and unset Strings read null.
 */
package com.talvavan.entitys;

public class StudyCarAcceptingOrderEntity extends BaseEntity{

    /**
     * Null until setData is called.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class; create it from outside as outer.new DataEntity().
     */
    public class DataEntity {

        private int order_hours;
        private int is_pick;
        private int order_type;
        private String car_type;
        private String coach_id;
        private String training_field;
        private String coach_no;
        private int state;
        private int category;
        /**
         * level and level_bf are floats here, while RobOrderCoacjEntity keeps the same names as
         * int and MyOrderDetailEntity keeps level_bf as a String, so copying between them needs
         * explicit conversion.
         */
        private float level;
        private String order_id;
        /**
         * student_id, coach_id and order_id are separate Strings; nothing here checks that they
         * are set or non-null.
         */
        private String student_id;
        private int order_category;
        private String student_num;
        /**
         * area_code is an int, which cannot hold leading zeros, and an unset area_code reads 0.
         */
        private int area_code;
        private String coach_name;
        private float level_bf;
        /**
         * order_money is a double, wider than the float used in MyOrderListEntity but still
         * binary, so a decimal amount like 0.1 is held only approximately.
         */
        private double order_money;
        private String pay_account;
        /**
         * order_time is a long with no unit applied here; 0 means either unset or a stored 0.
         */
        private long order_time;
        private String coach_mobile;
        /**
         * Kept as the digits the server sends, as the other order entities keep it.
         */
        private String order_number;  //订单号
        private String address;
        private String xy;
        private String coach_picture;

        /**
         * Each setter assigns directly, with no null, range or format check.
         */
        public void setOrder_hours(int order_hours) {
            this.order_hours = order_hours;
        }

        public void setIs_pick(int is_pick) {
            this.is_pick = is_pick;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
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

        public void setState(int state) {
            this.state = state;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setLevel(float level) {
            this.level = level;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setOrder_category(int order_category) {
            this.order_category = order_category;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public void setArea_code(int area_code) {
            this.area_code = area_code;
        }

        public void setCoach_name(String coach_name) {
            this.coach_name = coach_name;
        }

        public void setLevel_bf(float level_bf) {
            this.level_bf = level_bf;
        }

        /**
         * Accepts any double, including negatives, infinity and NaN.
         */
        public void setOrder_money(double order_money) {
            this.order_money = order_money;
        }

        public void setPay_account(String pay_account) {
            this.pay_account = pay_account;
        }

        public void setOrder_time(long order_time) {
            this.order_time = order_time;
        }

        public void setCoach_mobile(String coach_mobile) {
            this.coach_mobile = coach_mobile;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setXy(String xy) {
            this.xy = xy;
        }

        public void setCoach_picture(String coach_picture) {
            this.coach_picture = coach_picture;
        }

        public int getOrder_hours() {
            return order_hours;
        }

        public int getIs_pick() {
            return is_pick;
        }

        public int getOrder_type() {
            return order_type;
        }

        public String getCar_type() {
            return car_type;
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

        public int getState() {
            return state;
        }

        public int getCategory() {
            return category;
        }

        public float getLevel() {
            return level;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getStudent_id() {
            return student_id;
        }

        public int getOrder_category() {
            return order_category;
        }

        public String getStudent_num() {
            return student_num;
        }

        public int getArea_code() {
            return area_code;
        }

        public String getCoach_name() {
            return coach_name;
        }

        public float getLevel_bf() {
            return level_bf;
        }

        /**
         * Returns 0.0 when setOrder_money was never called.
         */
        public double getOrder_money() {
            return order_money;
        }

        public String getPay_account() {
            return pay_account;
        }

        /**
         * Returns 0 when setOrder_time was never called.
         */
        public long getOrder_time() {
            return order_time;
        }

        public String getCoach_mobile() {
            return coach_mobile;
        }

        /**
         * Returns the String as stored, or null when setOrder_number was never called.
         */
        public String getOrder_number() {
            return order_number;
        }

        public String getAddress() {
            return address;
        }

        public String getXy() {
            return xy;
        }

        /**
         * Returns null when setCoach_picture was never called.
         */
        public String getCoach_picture() {
            return coach_picture;
        }
    }
}
