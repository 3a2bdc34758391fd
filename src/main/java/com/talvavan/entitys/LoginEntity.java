/*
 * Carries a nested result: LoginEntity holds a DataEntity whose single result field is a
 * ResultEntity, a flat set of String, int and long fields. A caller walks getData(), then
 * getResult(), then a field getter, and each link may be null if it was never set. ResultEntity is
 * Serializable too, and all nesting is static, so a ResultEntity can be serialized on its own
 * without carrying any outer object.
 */
package com.talvavan.entitys;

import java.io.Serializable;

/**
 * LoginEntity is Serializable, and so is the DataEntity it holds in data.
 */
public class LoginEntity extends BaseEntity implements Serializable{
    /**
     * When LoginEntity is serialized, data is written with it. Fields inherited from BaseEntity
     * are written only if BaseEntity is itself Serializable; otherwise they are set on read by
     * BaseEntity's no-arg constructor.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }
    /**
     * None of the three classes declares a serialVersionUID, so each one's stream identifier is
     * computed from its structure. It changes when fields are added, removed or retyped, and data
     * saved before such a change then fails to load.
     */
    public static class DataEntity implements Serializable {

        /**
         * result is the only field of DataEntity, so getData().getResult() is the single path to
         * the flat fields.
         */
        private ResultEntity result;

        public void setResult(ResultEntity result) {
            this.result = result;
        }

        public ResultEntity getResult() {
            return result;
        }
        /**
         * Every field starts at Java's default: null for the Strings, 0 for the ints and 0L for
         * total_hours. An int getter returning 0 therefore cannot be told apart from a value that
         * was never set.
         */
        public static class ResultEntity implements Serializable {
            private String coach_no;
            private int sex;
            private int user_type;
            private String changeCard;
            /**
             * area_code is an int, the same type as area_code in CityModel, so the two can be
             * compared directly with ==.
             */
            private int area_code;
            private String student_no;
            private String card_no;
            private String password;
            private int user_state;
            private String car_type;
            private String xy;
            /**
             * messageNum is a plain int that only setMessageNum changes, so it holds the value
             * last set.
             */
            private int messageNum;
            private String id;
            private String user_name;
            private int category;
            private int card_type;
            private String address;
            private String email;
            private String coach_licenses;
            private String stop_result;
            private String real_name;
            private String user_picture;
            /**
             * total_hours is a long, the only 64-bit field here, so it can hold values beyond the
             * int range of the other numeric fields.
             */
            private long total_hours;
            private String mobile_no;

            /**
             * Every setter stores its argument as given, with no trimming, range check or null
             * check, so an empty string or a negative number is kept unchanged.
             */
            public void setCoach_no(String coach_no) {
                this.coach_no = coach_no;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public void setChangeCard(String changeCard) {
                this.changeCard = changeCard;
            }

            public void setArea_code(int area_code) {
                this.area_code = area_code;
            }

            public void setStudent_no(String student_no) {
                this.student_no = student_no;
            }

            public void setCard_no(String card_no) {
                this.card_no = card_no;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setUser_state(int user_state) {
                this.user_state = user_state;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            public void setXy(String xy) {
                this.xy = xy;
            }

            public void setMessageNum(int messageNum) {
                this.messageNum = messageNum;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setCard_type(int card_type) {
                this.card_type = card_type;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setCoach_licenses(String coach_licenses) {
                this.coach_licenses = coach_licenses;
            }

            public void setStop_result(String stop_result) {
                this.stop_result = stop_result;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setUser_picture(String user_picture) {
                this.user_picture = user_picture;
            }

            public void setTotal_hours(long total_hours) {
                this.total_hours = total_hours;
            }

            public void setMobile_no(String mobile_no) {
                this.mobile_no = mobile_no;
            }

            /**
             * Getters return the stored values directly; Strings are immutable, so a caller cannot
             * change this object through what they return.
             */
            public String getCoach_no() {
                return coach_no;
            }

            public int getSex() {
                return sex;
            }

            public int getUser_type() {
                return user_type;
            }

            public String getChangeCard() {
                return changeCard;
            }

            public int getArea_code() {
                return area_code;
            }

            public String getStudent_no() {
                return student_no;
            }

            public String getCard_no() {
                return card_no;
            }

            public String getPassword() {
                return password;
            }

            public int getUser_state() {
                return user_state;
            }

            public String getCar_type() {
                return car_type;
            }

            public String getXy() {
                return xy;
            }

            public int getMessageNum() {
                return messageNum;
            }

            public String getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public int getCategory() {
                return category;
            }

            public int getCard_type() {
                return card_type;
            }

            public String getAddress() {
                return address;
            }

            public String getEmail() {
                return email;
            }

            public String getCoach_licenses() {
                return coach_licenses;
            }

            public String getStop_result() {
                return stop_result;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getUser_picture() {
                return user_picture;
            }

            public long getTotal_hours() {
                return total_hours;
            }

            public String getMobile_no() {
                return mobile_no;
            }
        }
    }
}
