/*
 * Holds a single DataEntity of coach values behind the data field, with DataEntity storing each
 * value through a plain setter and returning it through a matching getter. No value is checked or
 * converted, and every int field reads 0 until set.
 */
package com.talvavan.entitys;

public class RobOrderCoacjEntity extends BaseEntity{

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class, so instances need an enclosing RobOrderCoacjEntity and are created
     * as outer.new DataEntity().
     */
    public class DataEntity {

        private String id;
        private int xc_number;
        private int lc_number;
        /**
         * level_bf and level are ints here, whereas MyOrderDetailEntity keeps level as a float and
         * level_bf as a String, so a fractional value can be stored here only after the caller
         * rounds or truncates it.
         */
        private int level_bf;
        private String real_name;
        private int category;
        private String mobile_no;
        private String car_type;
        private int level;
        private String user_picture;
        private String coach_no;
        /**
         * rowno is a plain int set by the caller; nothing here assigns it or orders instances by
         * it.
         */
        private int rowno;
        private String student_num;

        /**
         * Each setter assigns directly with no check, so null and negative values are kept as
         * given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setXc_number(int xc_number) {
            this.xc_number = xc_number;
        }

        public void setLc_number(int lc_number) {
            this.lc_number = lc_number;
        }

        public void setLevel_bf(int level_bf) {
            this.level_bf = level_bf;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }

        public void setCoach_no(String coach_no) {
            this.coach_no = coach_no;
        }

        public void setRowno(int rowno) {
            this.rowno = rowno;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public String getId() {
            return id;
        }

        public int getXc_number() {
            return xc_number;
        }

        public int getLc_number() {
            return lc_number;
        }

        public int getLevel_bf() {
            return level_bf;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getCategory() {
            return category;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getCar_type() {
            return car_type;
        }

        /**
         * Returns 0 when setLevel was never called.
         */
        public int getLevel() {
            return level;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public String getCoach_no() {
            return coach_no;
        }

        public int getRowno() {
            return rowno;
        }

        public String getStudent_num() {
            return student_num;
        }

    }
}
