/*
 * Holds the detail of a single order as a plain data object: the outer class carries one
 * DataEntity in its data field, and DataEntity keeps the order, student and coach values as
 * private fields behind matching setters and getters. Nothing here validates, converts or links
 * values; each setter stores its argument unchanged and each getter returns what was stored. The
 * fields whose names carry money or time are Strings, and the others are Strings or ints apart
 * from the float level, so callers do any parsing themselves.
 */
package com.talvavan.entitys;

/**
 * Adds the data field to BaseEntity; getData returns null until setData has been called, so
 * callers reading a fresh instance must check for null before going into DataEntity.
 */
public class MyOrderDetailEntity extends BaseEntity{

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * DataEntity is a non-static inner class, so each instance is bound to an enclosing
     * MyOrderDetailEntity and code outside must create it as outer.new DataEntity(); a new
     * instance starts with every String null, every int 0 and level 0.0f.
     */
    public class DataEntity {

        private String phone;
        /**
         * Int fields such as sex default to 0, so a getter returning 0 cannot tell an unset value
         * from a stored 0.
         */
        private int sex;
        private String card_number;
        private String area_name;
        private String real_name;
        private String name;
        private int bm_days;
        /**
         * total_money, order_money, yh_money and pay_money are all Strings; no code here relates
         * them or checks that they hold numbers, and Double.parseDouble on such a field throws
         * NullPointerException for null and NumberFormatException for non-numeric text.
         */
        private String total_money;
        private String student_mobile;
        private String coach_mobile;
        private String training_field;
        /**
         * order_hours and total_hours are separate ints set independently; nothing compares them
         * or keeps them in any order.
         */
        private int order_hours;
        private String remark;
        private String coach_picture;
        private int student_category;
        private int state;
        private String order_id;
        private int order_category;
        private String car_type;
        private String coach_id;
        private String order_money;
        private int is_pick;
        private String coach_name;
        /**
         * order_number and order_id are both Strings stored separately; nothing here checks that
         * they agree or that either is non-null.
         */
        private String order_number;
        private String coach_no;
        private String student_num;
        private String student_id;
        /**
         * class_time, start_time, end_time and create_time are kept as unparsed Strings, so
         * ordering or comparing them is left to callers and no check ensures start_time comes
         * before end_time.
         */
        private String class_time;
        private String yh_money;
        private String student_car_type;
        /**
         * level is a float while level_bf is a String; StudyCarAcceptingOrderEntity declares both
         * names as float and RobOrderCoacjEntity declares both as int, so code that copies between
         * these entities must convert.
         */
        private float level;
        private String level_bf;
        private int category;
        private String pay_money;
        private String trans_no;
        private String end_time;
        private String address;
        private String create_time;
        private String student_name;
        private String start_time;
        private int order_type;
        private int total_hours;

        /**
         * Each setter below assigns its argument directly, with no null, range or format check; a
         * later call for the same field simply overwrites the earlier value.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBm_days(int bm_days) {
            this.bm_days = bm_days;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setStudent_mobile(String student_mobile) {
            this.student_mobile = student_mobile;
        }

        public void setCoach_mobile(String coach_mobile) {
            this.coach_mobile = coach_mobile;
        }

        public void setTraining_field(String training_field) {
            this.training_field = training_field;
        }

        public void setOrder_hours(int order_hours) {
            this.order_hours = order_hours;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCoach_picture(String coach_picture) {
            this.coach_picture = coach_picture;
        }

        public void setStudent_category(int student_category) {
            this.student_category = student_category;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_category(int order_category) {
            this.order_category = order_category;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public void setCoach_id(String coach_id) {
            this.coach_id = coach_id;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public void setIs_pick(int is_pick) {
            this.is_pick = is_pick;
        }

        public void setCoach_name(String coach_name) {
            this.coach_name = coach_name;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public void setCoach_no(String coach_no) {
            this.coach_no = coach_no;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setClass_time(String class_time) {
            this.class_time = class_time;
        }

        public void setYh_money(String yh_money) {
            this.yh_money = yh_money;
        }

        public void setStudent_car_type(String student_car_type) {
            this.student_car_type = student_car_type;
        }

        /**
         * Any float is accepted, including negative values and NaN.
         */
        public void setLevel(float level) {
            this.level = level;
        }

        public void setLevel_bf(String level_bf) {
            this.level_bf = level_bf;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public void setTotal_hours(int total_hours) {
            this.total_hours = total_hours;
        }

        /**
         * Each getter returns the stored field as is; String values are immutable, so handing them
         * out cannot change this object.
         */
        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getName() {
            return name;
        }

        public int getBm_days() {
            return bm_days;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getStudent_mobile() {
            return student_mobile;
        }

        public String getCoach_mobile() {
            return coach_mobile;
        }

        public String getTraining_field() {
            return training_field;
        }

        public int getOrder_hours() {
            return order_hours;
        }

        public String getRemark() {
            return remark;
        }

        public String getCoach_picture() {
            return coach_picture;
        }

        public int getStudent_category() {
            return student_category;
        }

        public int getState() {
            return state;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getOrder_category() {
            return order_category;
        }

        public String getCar_type() {
            return car_type;
        }

        public String getCoach_id() {
            return coach_id;
        }

        public String getOrder_money() {
            return order_money;
        }

        public int getIs_pick() {
            return is_pick;
        }

        public String getCoach_name() {
            return coach_name;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getCoach_no() {
            return coach_no;
        }

        public String getStudent_num() {
            return student_num;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getClass_time() {
            return class_time;
        }

        public String getYh_money() {
            return yh_money;
        }

        public String getStudent_car_type() {
            return student_car_type;
        }

        /**
         * Returns 0.0f when setLevel was never called.
         */
        public float getLevel() {
            return level;
        }

        public String getLevel_bf() {
            return level_bf;
        }

        public int getCategory() {
            return category;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getTrans_no() {
            return trans_no;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getAddress() {
            return address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getOrder_type() {
            return order_type;
        }

        /**
         * Returns 0 when setTotal_hours was never called, the same as a stored 0.
         */
        public int getTotal_hours() {
            return total_hours;
        }
    }
}
